/*
 * MainActivityBinding maps the home screen's views and passes them up through this constructor.
 * The class then exposes each one as a public final field and has no other behaviour.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the home screen: 28 widget references, each final and assigned once in the constructor,
 * in this constructor's parameter order.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {

  /**
   * These come from slots 26, 6 and 3 of MainActivityBinding's mapped array.
   */
  @NonNull
  public final android.widget.ImageView readIcon, sanJiaoIcon, smallStarIcon;
  /**
   * These come from slots 5, 22 and 17.
   */
  @NonNull
  public final android.widget.ImageView textBgIcon, travelIcon, voiceBgIcon;
  /**
   * These come from slots 13, 24 and 9.
   */
  @NonNull
  public final android.widget.ImageView vrBgIcon, workIcon, yellowPeopleIcon;
  /**
   * Comes from slot 11 and is the last of the ten ImageView parameters.
   */
  @NonNull
  public final android.widget.ImageView yunIcon;
  /**
   * Comes from slot 21, mapped from at_language.
   */
  @NonNull
  public final TextView languageText;
  /**
   * Comes from slot 28, the highest slot in the array.
   */
  @NonNull
  public final TemplateView nativeAdView;
  /**
   * Comes from slot 1; it is a ConstraintLayout like the root but a separate view.
   */
  @NonNull
  public final ConstraintLayout topContainer;
  /**
   * These come from slots 16, 15, 2 and 27.
   */
  @NonNull
  public final TextView arDescText, arTitleText, iText, readTitleText;
  /**
   * These come from slots 8, 7 and 23.
   */
  @NonNull
  public final TextView textDescText, textTitleText, travelTitleText;
  /**
   * These come from slots 20, 19 and 25.
   */
  @NonNull
  public final TextView voiceDescText, voiceTitleText, workTitleText;
  /**
   * These come from slots 10, 12, 14 and 18, in the same order as their names.
   */
  @NonNull
  public final View separatorOne, separatorTwo, separatorThree, separatorFour;
  /**
   * Comes from slot 4, mapped from rl_jump_collect.
   */
  @NonNull
  public final RelativeLayout jumpCollectLayout;

  /**
   * Many parameters share a type: ten ImageViews, eleven TextViews and four Views. The compiler
   * won't flag two swapped arguments, and a swap only shows up as the wrong widget being updated.
   */
  public MainActivityBaseBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView readIcon, ImageView sanJiaoIcon,
      ImageView smallStarIcon, ImageView textBgIcon, ImageView travelIcon,
      ImageView voiceBgIcon, ImageView vrBgIcon, ImageView workIcon,
      ImageView yellowPeopleIcon, ImageView yunIcon,
      TextView languageText, TemplateView nativeAdView, ConstraintLayout topContainer,
      TextView arDescText, TextView arTitleText, TextView iText,
      TextView readTitleText, TextView textDescText,
      TextView textTitleText, TextView travelTitleText, TextView voiceDescText,
      TextView voiceTitleText, TextView workTitleText,
      View separatorOne, View separatorTwo, View separatorThree, View separatorFour,
      RelativeLayout jumpCollectLayout) {
    // The local field count passes through, and MainActivityBinding passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name, so the parameter order alone ties a
    // field to its slot.
    this.readIcon = readIcon;
    this.sanJiaoIcon = sanJiaoIcon;
    this.smallStarIcon = smallStarIcon;
    this.textBgIcon = textBgIcon;
    this.travelIcon = travelIcon;
    this.voiceBgIcon = voiceBgIcon;
    this.vrBgIcon = vrBgIcon;
    this.workIcon = workIcon;
    this.yellowPeopleIcon = yellowPeopleIcon;
    this.yunIcon = yunIcon;
    this.languageText = languageText;
    this.nativeAdView = nativeAdView;
    this.topContainer = topContainer;
    this.arDescText = arDescText;
    this.arTitleText = arTitleText;
    this.iText = iText;
    this.readTitleText = readTitleText;
    this.textDescText = textDescText;
    this.textTitleText = textTitleText;
    this.travelTitleText = travelTitleText;
    this.voiceDescText = voiceDescText;
    this.voiceTitleText = voiceTitleText;
    this.workTitleText = workTitleText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.jumpCollectLayout = jumpCollectLayout;
  }
}
