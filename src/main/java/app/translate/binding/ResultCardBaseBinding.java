/*
 * Keeps final, typed references to the voice result card's views for ResultCardBinding to fill.
 * The subclass casts its mapped slots 1 to 7 in the same order as this constructor's parameters,
 * and each field is stored once with no null check.
 */
package app.translate.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the voice result card layout, each assigned once in the constructor.
 */
public abstract class ResultCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView endLangLabel;
    @NonNull
    public final TextView secondLangContentText;
    @NonNull
    public final RelativeLayout playSecondLayout;
    @NonNull
    public final RelativeLayout copyLayout;
    @NonNull
    public final RelativeLayout collectionLayout;
    @NonNull
    public final ImageView collectIcon;

    /**
     * Three TextViews and three RelativeLayouts arrive side by side, so swapping two of one type
     * still compiles but binds the wrong view.
     */
    public ResultCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView resultText,
            TextView endLangLabel,
            TextView secondLangContentText,
            RelativeLayout playSecondLayout,
            RelativeLayout copyLayout,
            RelativeLayout collectionLayout,
            ImageView collectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
        this.endLangLabel = endLangLabel;
        this.secondLangContentText = secondLangContentText;
        this.playSecondLayout = playSecondLayout;
        this.copyLayout = copyLayout;
        this.collectionLayout = collectionLayout;
        this.collectIcon = collectIcon;
    }

}
