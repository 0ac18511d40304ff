/*
 * Stores one image view and two text views in final public fields set once by the constructor,
 * which first passes the binding component, root and local field count on to ViewDataBinding.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeftRightBaseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView secondText;

  public LeftRightBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
