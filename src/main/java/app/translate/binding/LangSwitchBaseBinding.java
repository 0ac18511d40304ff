/*
 * Stores the four views of a layout, one image view and three text views, in final public fields
 * that subclasses fill once through the constructor. The binding component, root and local field
 * count go to ViewDataBinding unchanged.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LangSwitchBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView firstText, secondText;
  @NonNull
  public final android.widget.TextView thirdText;

  public LangSwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
