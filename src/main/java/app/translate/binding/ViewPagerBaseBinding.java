/*
 * Keeps final, typed references to the topic detail layout's views, each stored once in the
 * constructor after ViewDataBinding is set up. The fields are public and final, so callers read
 * them directly and nothing here changes them later.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Holds the views of the topic detail layout, each assigned once in the constructor.
 */
public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TemplateView atNativeAd;
    @NonNull
    public final AtTitleWeight atTitleWeight;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView indicatorList;
    @NonNull
    public final ImageView textIcon;
    @NonNull
    public final ImageView speakIcon;
    @NonNull
    public final ImageView likeIcon;

    /**
     * The three icons share ImageView, so swapping textIcon, speakIcon or likeIcon in a call
     * compiles but binds the wrong view; each other parameter has its own type.
     */
    public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TemplateView atNativeAd,
            AtTitleWeight atTitleWeight,
            ViewPager viewPager,
            RecyclerView indicatorList,
            ImageView textIcon,
            ImageView speakIcon,
            ImageView likeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atNativeAd = atNativeAd;
        this.atTitleWeight = atTitleWeight;
        this.viewPager = viewPager;
        this.indicatorList = indicatorList;
        this.textIcon = textIcon;
        this.speakIcon = speakIcon;
        this.likeIcon = likeIcon;
    }

}
