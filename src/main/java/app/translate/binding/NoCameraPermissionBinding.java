/*
 * Abstract binding for the camera permission prompt, holding an icon, three text views and the
 * root layout. NoCameraPermissionBindingImpl casts them from its mapped array and passes them in
 * this constructor's order.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the camera permission prompt. Unlike the other bases here, it holds the root ConstraintLayout itself,
 * passed as the last constructor argument and set once with the other views.
 */
public abstract class NoCameraPermissionBinding extends ViewDataBinding {

  /**
   * Comes from slot 3 of the Impl's array, the only ImageView.
   */
  @NonNull
  public final android.widget.ImageView icon;
  /**
   * titleText comes from slot 1 and subtitleText from slot 2.
   */
  @NonNull
  public final android.widget.TextView titleText, subtitleText;
  /**
   * Comes from slot 4, mapped from at_tv_turn_on.
   */
  @NonNull
  public final android.widget.TextView actionText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Three TextView parameters sit in a row; swapping two still compiles and only changes which
   * view each field holds.
   */
  public NoCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText,
      TextView subtitleText, TextView actionText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
  }

}
