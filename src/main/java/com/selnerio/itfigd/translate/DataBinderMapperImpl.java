/*
 * Resolves Android layout resource ids and root-view tags to binding classes for the androidx data
 * binding runtime. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 26. getDataBinder switches on that number, checks the root view's tag against the one exact
 * tag string expected for that layout, and constructs the matching binding class. getLayoutId
 * works in the other direction, from a tag string to the layout id, through the lazily built map
 * in InnerLayoutIdLookup. Layout ids and tags outside the known set yield null or 0, and
 * collectDependencies supplies the library's base adapters mapper alongside this one.
 */
package com.selnerio.itfigd.translate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.translate.binding.MainActivityBinding;
import app.translate.binding.AtgoProgressBindingImpl;
import app.translate.binding.CameraLayoutBinding;
import app.translate.binding.NoCameraPermissionBindingImpl;
import app.translate.binding.NoVoicePermissionBindingImpl;
import app.translate.binding.CollectionDetailLayoutBinding;
import app.translate.binding.CollectionLayoutBinding;
import app.translate.binding.ChooseLangBinding;
import app.translate.binding.LangSwitchBinding;
import app.translate.binding.LeftRightBinding;
import app.translate.binding.SettingsBindingImpl;
import app.translate.binding.PicLookBinding;
import app.translate.binding.PagerIndicatorBinding;
import app.translate.binding.ProgressLottieBinding;
import app.translate.binding.ResultCardBinding;
import app.translate.binding.TitleBarBindingImpl;
import app.translate.binding.SpeakCardBinding;
import app.translate.binding.TranslateCardBinding;
import app.translate.binding.TranslateWeightBindingImpl;
import app.translate.binding.TranslateBindingImpl;
import app.translate.binding.TranslateResultBindingImpl;
import app.translate.binding.TransResultBinding;
import app.translate.binding.TransResultLayoutBinding;
import app.translate.binding.HuiHuaBinding;
import app.translate.binding.VoiceInputBinding;
import app.translate.binding.ViewPagerBinding;

/**
 * Both lookup tables here, the SparseIntArray and the tag map, must list the same 26 layouts. A
 * layout added to only one of them is recognised by id but not by tag, or the reverse.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 26 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_AIGOACTIVITYMAIN = 1;

  private static final int LAYOUT_ATGOGUIDEACTIVITY = 2;

  private static final int LAYOUT_ATGOLANGUAGECHANGE = 3;

  private static final int LAYOUT_ATGONOCAMERAPERMISSION = 4;

  private static final int LAYOUT_ATGONOPERMISSION = 5;

  private static final int LAYOUT_ATGOPROGRESSLAYOUT = 6;

  private static final int LAYOUT_ATGOTITLELAYOUT = 7;

  private static final int LAYOUT_ATLAYOUTCHANGJIN = 8;

  private static final int LAYOUT_ATLAYOUTCHANGJINCOPYDETAILS = 9;

  private static final int LAYOUT_ATLAYOUTCHANGJINDETAILS = 10;

  private static final int LAYOUT_ATLAYOUTCHOOSELANG = 11;

  private static final int LAYOUT_ATLAYOUTCOLLECTIONACT = 12;

  private static final int LAYOUT_ATLAYOUTCOLLECTIONDETAILACT = 13;

  private static final int LAYOUT_ATLAYOUTCOLLECTIONDETAILWEIGHT = 14;

  private static final int LAYOUT_ATLAYOUTHUATIWEIGHT = 15;

  private static final int LAYOUT_ATLAYOUTLANGUAGEWEIGHT = 16;

  private static final int LAYOUT_ATLAYOUTPICLOOK = 17;

  private static final int LAYOUT_ATLAYOUTSETTINGSACT = 18;

  private static final int LAYOUT_ATLAYOUTTEXTTRANSLATE = 19;

  private static final int LAYOUT_ATLAYOUTTEXTTRANSLATERESULT = 20;

  private static final int LAYOUT_ATLAYOUTTRANLATEWEIGHT = 21;

  private static final int LAYOUT_ATLAYOUTVOICETRANLATEWEIGHT = 22;

  private static final int LAYOUT_ATLAYOUTVOICETRANSLATE = 23;

  private static final int LAYOUT_ATLAYOUTVOICETRANSLATERESULT = 24;

  private static final int LAYOUT_ATLAYOUTVRTRANSLATE = 25;

  private static final int LAYOUT_ATLAYOUTVRTRANSLATERESULT = 26;

  /**
   * Keyed by R.layout id and valued by the local number. The initial capacity of 26 matches the
   * entries put in the static block. The field is public and its contents can be changed, so any
   * put elsewhere changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its local number. That pairing must agree with the
    // switch cases in getDataBinder and with the tag strings in InnerLayoutIdLookup for the same
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.ai_go_activity_main, LAYOUT_AIGOACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_guide_activity, LAYOUT_ATGOGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_language_change, LAYOUT_ATGOLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_no_camera_permission, LAYOUT_ATGONOCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_no_permission, LAYOUT_ATGONOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_progress_layout, LAYOUT_ATGOPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_go_title_layout, LAYOUT_ATGOTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_chang_jin, LAYOUT_ATLAYOUTCHANGJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_chang_jin_copy_details, LAYOUT_ATLAYOUTCHANGJINCOPYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_chang_jin_details, LAYOUT_ATLAYOUTCHANGJINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_choose_lang, LAYOUT_ATLAYOUTCHOOSELANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_collection_act, LAYOUT_ATLAYOUTCOLLECTIONACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_collection_detail_act, LAYOUT_ATLAYOUTCOLLECTIONDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_collection_detail_weight, LAYOUT_ATLAYOUTCOLLECTIONDETAILWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_hua_ti_weight, LAYOUT_ATLAYOUTHUATIWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_language_weight, LAYOUT_ATLAYOUTLANGUAGEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_pic_look, LAYOUT_ATLAYOUTPICLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_settings_act, LAYOUT_ATLAYOUTSETTINGSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_text_translate, LAYOUT_ATLAYOUTTEXTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_text_translate_result, LAYOUT_ATLAYOUTTEXTTRANSLATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_tranlate_weight, LAYOUT_ATLAYOUTTRANLATEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_voice_tranlate_weight, LAYOUT_ATLAYOUTVOICETRANLATEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_voice_translate, LAYOUT_ATLAYOUTVOICETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_voice_translate_result, LAYOUT_ATLAYOUTVOICETRANSLATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_vr_translate, LAYOUT_ATLAYOUTVRTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ittans.itfi.translate.R.layout.at_layout_vr_translate_result, LAYOUT_ATLAYOUTVRTRANSLATERESULT);
  }

  /**
   * Returns a new list on every call with exactly one element, the base adapters mapper from the
   * data binding library; the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: an id not in the table gives 0 from get, so the check below fails and the method
    // falls through to return null. A listed id such as at_layout_pic_look gives 17 and enters the
    // switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for recognised layouts. A view with no tag therefore reaches the
      // RuntimeException only when its layout id is one of the 26; for unknown ids a missing tag
      // goes unnoticed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, distinct from the
        // IllegalArgumentException used below when a tag is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, and builds one binding
      // class from the component and the view. Any other non-null tag, such as the same name with
      // a different numeric suffix, ends in an IllegalArgumentException that quotes the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AIGOACTIVITYMAIN: {
          if ("layout/ai_go_activity_main_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_go_activity_main is invalid. Received: " + tag);
        }
        // The binding class for a layout is set only by this pairing, not by matching names:
        // at_go_guide_activity yields ProgressLottieBinding. Renaming or swapping a binding class
        // therefore has to be done here.
        case  LAYOUT_ATGOGUIDEACTIVITY: {
          if ("layout/at_go_guide_activity_0".equals(tag)) {
            return new ProgressLottieBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ATGOLANGUAGECHANGE: {
          if ("layout/at_go_language_change_0".equals(tag)) {
            return new LeftRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_language_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ATGONOCAMERAPERMISSION: {
          if ("layout/at_go_no_camera_permission_0".equals(tag)) {
            return new NoCameraPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_no_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ATGONOPERMISSION: {
          if ("layout/at_go_no_permission_0".equals(tag)) {
            return new NoVoicePermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_no_permission is invalid. Received: " + tag);
        }
        // Classes with and without the Impl suffix are constructed the same way here, from the
        // component and the root view only.
        case  LAYOUT_ATGOPROGRESSLAYOUT: {
          if ("layout/at_go_progress_layout_0".equals(tag)) {
            return new AtgoProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ATGOTITLELAYOUT: {
          if ("layout/at_go_title_layout_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_go_title_layout is invalid. Received: " + tag);
        }
        // The three chang_jin layouts map to HuiHuaBinding, SpeakCardBinding and ViewPagerBinding
        // in turn. When editing any one of them, keep its tag, constant and class together.
        case  LAYOUT_ATLAYOUTCHANGJIN: {
          if ("layout/at_layout_chang_jin_0".equals(tag)) {
            return new HuiHuaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_chang_jin is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCHANGJINCOPYDETAILS: {
          if ("layout/at_layout_chang_jin_copy_details_0".equals(tag)) {
            return new SpeakCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_chang_jin_copy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCHANGJINDETAILS: {
          if ("layout/at_layout_chang_jin_details_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_chang_jin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCHOOSELANG: {
          if ("layout/at_layout_choose_lang_0".equals(tag)) {
            return new ChooseLangBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_choose_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCOLLECTIONACT: {
          if ("layout/at_layout_collection_act_0".equals(tag)) {
            return new CollectionLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_collection_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCOLLECTIONDETAILACT: {
          if ("layout/at_layout_collection_detail_act_0".equals(tag)) {
            return new CollectionDetailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_collection_detail_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTCOLLECTIONDETAILWEIGHT: {
          if ("layout/at_layout_collection_detail_weight_0".equals(tag)) {
            return new TranslateCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_collection_detail_weight is invalid. Received: " + tag);
        }
        // PagerIndicatorBinding is built for hua_ti_weight and LangSwitchBinding for
        // language_weight. Since class names do not follow layout names, trace a layout through
        // its case rather than by class name.
        case  LAYOUT_ATLAYOUTHUATIWEIGHT: {
          if ("layout/at_layout_hua_ti_weight_0".equals(tag)) {
            return new PagerIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_hua_ti_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTLANGUAGEWEIGHT: {
          if ("layout/at_layout_language_weight_0".equals(tag)) {
            return new LangSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_language_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTPICLOOK: {
          if ("layout/at_layout_pic_look_0".equals(tag)) {
            return new PicLookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_pic_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTSETTINGSACT: {
          if ("layout/at_layout_settings_act_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_settings_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTTEXTTRANSLATE: {
          if ("layout/at_layout_text_translate_0".equals(tag)) {
            return new TranslateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_text_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTTEXTTRANSLATERESULT: {
          if ("layout/at_layout_text_translate_result_0".equals(tag)) {
            return new TranslateResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_text_translate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTTRANLATEWEIGHT: {
          if ("layout/at_layout_tranlate_weight_0".equals(tag)) {
            return new TranslateWeightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_tranlate_weight is invalid. Received: " + tag);
        }
        // The tag, constant and resource name all use at_layout_voice_tranlate_weight as written.
        // Changing this string without the layout's tag would make every binding of that layout
        // throw.
        case  LAYOUT_ATLAYOUTVOICETRANLATEWEIGHT: {
          if ("layout/at_layout_voice_tranlate_weight_0".equals(tag)) {
            return new ResultCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_voice_tranlate_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTVOICETRANSLATE: {
          if ("layout/at_layout_voice_translate_0".equals(tag)) {
            return new VoiceInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_voice_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTVOICETRANSLATERESULT: {
          if ("layout/at_layout_voice_translate_result_0".equals(tag)) {
            return new TransResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_voice_translate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ATLAYOUTVRTRANSLATE: {
          if ("layout/at_layout_vr_translate_0".equals(tag)) {
            return new CameraLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_vr_translate is invalid. Received: " + tag);
        }
        // Every number the static block puts lands on one of these cases, and each case either
        // returns or throws, so the switch needs no default.
        case  LAYOUT_ATLAYOUTVRTRANSLATERESULT: {
          if ("layout/at_layout_vr_translate_result_0".equals(tag)) {
            return new TransResultLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for at_layout_vr_translate_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that
    // this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for null. No case builds a binding from
    // several roots, so every path that does not throw returns null, including for the 26 known
    // layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map or loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads InnerLayoutIdLookup and runs its static block on first use. Example:
    // "layout/at_layout_pic_look_0" returns R.layout.at_layout_pic_look, while
    // "layout/at_layout_pic_look_1" or a bare "at_layout_pic_look" returns 0, because matching is
    // exact.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // No layout declares a variable, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holder class that defers building the tag map until getLayoutId first reads it. The JVM runs
   * its static block once, even if several threads call getLayoutId at the same moment.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the layout/ prefix and _0 suffix, and values are R.layout
     * ids. The map is the inverse of the tag checks in getDataBinder and must list the same tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/ai_go_activity_main_0", com.ittans.itfi.translate.R.layout.ai_go_activity_main);
      sKeys.put("layout/at_go_guide_activity_0", com.ittans.itfi.translate.R.layout.at_go_guide_activity);
      sKeys.put("layout/at_go_language_change_0", com.ittans.itfi.translate.R.layout.at_go_language_change);
      sKeys.put("layout/at_go_no_camera_permission_0", com.ittans.itfi.translate.R.layout.at_go_no_camera_permission);
      sKeys.put("layout/at_go_no_permission_0", com.ittans.itfi.translate.R.layout.at_go_no_permission);
      sKeys.put("layout/at_go_progress_layout_0", com.ittans.itfi.translate.R.layout.at_go_progress_layout);
      sKeys.put("layout/at_go_title_layout_0", com.ittans.itfi.translate.R.layout.at_go_title_layout);
      sKeys.put("layout/at_layout_chang_jin_0", com.ittans.itfi.translate.R.layout.at_layout_chang_jin);
      sKeys.put("layout/at_layout_chang_jin_copy_details_0", com.ittans.itfi.translate.R.layout.at_layout_chang_jin_copy_details);
      sKeys.put("layout/at_layout_chang_jin_details_0", com.ittans.itfi.translate.R.layout.at_layout_chang_jin_details);
      sKeys.put("layout/at_layout_choose_lang_0", com.ittans.itfi.translate.R.layout.at_layout_choose_lang);
      sKeys.put("layout/at_layout_collection_act_0", com.ittans.itfi.translate.R.layout.at_layout_collection_act);
      sKeys.put("layout/at_layout_collection_detail_act_0", com.ittans.itfi.translate.R.layout.at_layout_collection_detail_act);
      sKeys.put("layout/at_layout_collection_detail_weight_0", com.ittans.itfi.translate.R.layout.at_layout_collection_detail_weight);
      sKeys.put("layout/at_layout_hua_ti_weight_0", com.ittans.itfi.translate.R.layout.at_layout_hua_ti_weight);
      sKeys.put("layout/at_layout_language_weight_0", com.ittans.itfi.translate.R.layout.at_layout_language_weight);
      sKeys.put("layout/at_layout_pic_look_0", com.ittans.itfi.translate.R.layout.at_layout_pic_look);
      sKeys.put("layout/at_layout_settings_act_0", com.ittans.itfi.translate.R.layout.at_layout_settings_act);
      sKeys.put("layout/at_layout_text_translate_0", com.ittans.itfi.translate.R.layout.at_layout_text_translate);
      sKeys.put("layout/at_layout_text_translate_result_0", com.ittans.itfi.translate.R.layout.at_layout_text_translate_result);
      sKeys.put("layout/at_layout_tranlate_weight_0", com.ittans.itfi.translate.R.layout.at_layout_tranlate_weight);
      sKeys.put("layout/at_layout_voice_tranlate_weight_0", com.ittans.itfi.translate.R.layout.at_layout_voice_tranlate_weight);
      sKeys.put("layout/at_layout_voice_translate_0", com.ittans.itfi.translate.R.layout.at_layout_voice_translate);
      sKeys.put("layout/at_layout_voice_translate_result_0", com.ittans.itfi.translate.R.layout.at_layout_voice_translate_result);
      sKeys.put("layout/at_layout_vr_translate_0", com.ittans.itfi.translate.R.layout.at_layout_vr_translate);
      // This is the last of 26 entries, matching the declared capacity and the 26 keys of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/at_layout_vr_translate_result_0", com.ittans.itfi.translate.R.layout.at_layout_vr_translate_result);
    }
  }
}
