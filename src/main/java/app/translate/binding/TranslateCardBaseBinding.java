/*
 * Holds the views of a card in final public fields. For each of the first and second prefixes
 * there is a title, a content text, a copy layout and a play layout, and the card also has a play
 * icon, a plain View and a top ConstraintLayout. The constructor stores each argument unchanged
 * after passing the binding component, root and local field count to ViewDataBinding.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateCardBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView playIcon;
  @NonNull
  public final RelativeLayout firstCopyLayout, secondCopyLayout;
  @NonNull
  public final RelativeLayout firstPlayLayout, secondPlayLayout;
  @NonNull
  public final TextView firstLangContent, firstLangTitle, secondLangContent,  secondLangTitle;
  @NonNull
  public final View henView;
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Takes eleven view arguments in a fixed order. A subclass must pass each slot in this same
   * order, since the types alone do not tell same-typed views apart.
   */
  public TranslateCardBaseBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView playIcon,
      RelativeLayout firstCopyLayout, RelativeLayout secondCopyLayout,
      RelativeLayout firstPlayLayout, RelativeLayout secondPlayLayout,
      TextView firstLangContent, TextView firstLangTitle,
      TextView secondLangContent, TextView secondLangTitle, View henView,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.firstCopyLayout = firstCopyLayout;
    this.secondCopyLayout = secondCopyLayout;
    this.firstPlayLayout = firstPlayLayout;
    this.secondPlayLayout = secondPlayLayout;
    this.firstLangContent = firstLangContent;
    this.firstLangTitle = firstLangTitle;
    this.secondLangContent = secondLangContent;
    this.secondLangTitle = secondLangTitle;
    this.henView = henView;
    this.topContainer = topContainer;
  }
}
