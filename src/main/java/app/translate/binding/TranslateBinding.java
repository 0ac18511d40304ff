/*
 * Gives typed, final access to the views of one layout, including an EditText, several custom
 * weight views and a native ad TemplateView. TranslateBindingImpl looks each view up by id into a
 * bindings array and passes the entries here positionally. The constructor hands the binding
 * component, root and local field count to ViewDataBinding before it stores each view.
 */
package app.translate.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.selnerio.itfigd.translate.atgoweight.AtGoHuaTiWeight;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * LayoutBinder TranslateBinding
 */
public abstract class TranslateBinding extends ViewDataBinding {
    /*
     * init
     * @prm bindingComponent Binding Component For Process
     * @prm root Data Bind View
     */
    public TranslateBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout titleContainer,
            ConstraintLayout infoContainer, EditText inputEditText, AtGoHuaTiWeight huaTiWeight, ImageView cameraIcon,
            ImageView playIcon, ImageView soundIcon, ImageView tranNextIcon, AtGoLanguageWeight languageWeight,
            TemplateView nativeAdView, RelativeLayout playContainer, AtTitleWeight titleWeight,
            TextView languageText) {
        // Call ViewDataBinding Super Instructor
        super(bindingComponent, root, localFieldCount);
        // Assign Bound Views
        this.titleContainer = titleContainer;
        // Order matters here: infoContainer and titleContainer are both ConstraintLayout, so
        // swapping the two arguments would still compile. TranslateBindingImpl passes bindings[5]
        // here, the slot mapped from R.id.at_container_info.
        this.infoContainer = infoContainer;
        this.inputEditText = inputEditText;
        this.huaTiWeight = huaTiWeight;
        // Four ImageView arguments arrive in a row: camera, play, sound and next, taken from
        // bindings 11, 8, 10 and 12. Their order must match the caller exactly.
        this.cameraIcon = cameraIcon;
        this.playIcon = playIcon;
        this.soundIcon = soundIcon;
        this.tranNextIcon = tranNextIcon;
        this.languageWeight = languageWeight;
        this.nativeAdView = nativeAdView;
        this.playContainer = playContainer;
        this.titleWeight = titleWeight;
        this.languageText = languageText;
    }
    /*
     * mark Title Container
     */
    @NonNull
    public final ConstraintLayout titleContainer;
    /**
     * Every field is final and is assigned only in the constructor.
     */
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final AtGoHuaTiWeight huaTiWeight;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView soundIcon;
    @NonNull
    public final ImageView tranNextIcon;
    @NonNull
    public final AtGoLanguageWeight languageWeight;
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final RelativeLayout playContainer;
    @NonNull
    public final AtTitleWeight titleWeight;
    @NonNull
    public final TextView languageText;
}
