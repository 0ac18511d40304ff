/*
 * Keeps final, typed references to the dialogue text layout's views, which SpeakCardBinding casts
 * from its mapped slots 1 to 6 and passes in parameter order. Each is stored once, with no null
 * check.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Holds the views of the dialogue text layout, each assigned once in the constructor.
 */
public abstract class SpeakCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TemplateView atNativeAd;
    @NonNull
    public final AtTitleWeight atTitleWeight;
    @NonNull
    public final TextView copyContentText;
    @NonNull
    public final ImageView textIcon;
    @NonNull
    public final ImageView speakIcon;
    @NonNull
    public final ImageView likeIcon;

    /**
     * The three icons share the ImageView type, so swapping textIcon, speakIcon or likeIcon in a
     * call compiles but binds the wrong view.
     */
    public SpeakCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TemplateView atNativeAd,
            AtTitleWeight atTitleWeight,
            TextView copyContentText,
            ImageView textIcon,
            ImageView speakIcon,
            ImageView likeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atNativeAd = atNativeAd;
        this.atTitleWeight = atTitleWeight;
        this.copyContentText = copyContentText;
        this.textIcon = textIcon;
        this.speakIcon = speakIcon;
        this.likeIcon = likeIcon;
    }

}
