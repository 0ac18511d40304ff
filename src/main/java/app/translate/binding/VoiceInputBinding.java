/*
 * Concrete binding for the voice translation layout. mapBindings gathers the views into a
 * nine-slot array, and the array constructor casts slots 1 to 8 in the order VoiceInputBaseBinding
 * takes them, keeps slot 0 as rootLayout and attaches itself to the root view. Nothing is bound,
 * so the pending state is only dirtyFlags: the constructor and invalidateAll set it to 1, and
 * executeBindings clears it.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;
import com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight;
import com.selnerio.itfigd.translate.atgoweight.AtNoVoicePermissionWeight;
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight;

/**
 * Binding of at_layout_voice_translate. Slot 0 is the root; the 8 ids take slots 1 to 8.
 */
public class VoiceInputBinding extends VoiceInputBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // These numbers decide which cast each view gets below; for example, at_go_lottie goes to
        // slot 6 and is passed on as goLottie, so changing an index means changing its cast too.
        viewIdIndexMap.put(R.id.at_title_weight, 1);
        viewIdIndexMap.put(R.id.at_lang_weight, 2);
        viewIdIndexMap.put(R.id.at_native_ad_view, 3);
        viewIdIndexMap.put(R.id.at_recognized_text, 4);
        viewIdIndexMap.put(R.id.at_recognize_icon, 5);
        viewIdIndexMap.put(R.id.at_go_lottie, 6);
        viewIdIndexMap.put(R.id.at_go_lottie_voice, 7);
        viewIdIndexMap.put(R.id.at_no_permission_weight, 8);
    }

    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VoiceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the 8 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }

    public VoiceInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AtTitleWeight) bindings[1]
                , (AtGoLanguageWeight) bindings[2]
                , (TemplateView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[6]
                , (LottieAnimationView) bindings[7]
                , (AtNoVoicePermissionWeight) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag after mapping, then calling setRootTag, lets
        // DataBindingUtil.getBinding(root) return this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        setDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true: the field begins at -1 and is 1 after the constructor, and only
            // executeBindings brings it to 0.
            return dirtyFlags != 0;
        }
    }

    public void setDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
