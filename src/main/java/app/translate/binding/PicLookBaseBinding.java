/*
 * Holds typed references to the picture viewer's views so callers reach them without looking them
 * up. A subclass maps the layout's views into an array and passes them here; this constructor
 * hands the first three arguments to ViewDataBinding and stores the rest in final fields.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the picture viewer: the ad template, three images, a close icon and the scroll view.
 * All are final and set once, in this constructor's parameter order.
 */
public abstract class PicLookBaseBinding extends ViewDataBinding {

  @NonNull
  public final TemplateView adView;
  /**
   * These three images and closeIcon share one type, so a swapped argument still compiles.
   */
  @NonNull
  public final ImageView imageOne, imageTwo, imageThree;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final ScrollView scrollView;

  public PicLookBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adView, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView closeIcon, ScrollView scrollView) {
    // ViewDataBinding takes the component, root and observable-field count before any field is
    // stored; the subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
  }

}
