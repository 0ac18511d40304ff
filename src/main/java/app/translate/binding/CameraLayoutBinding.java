/*
 * Binds the camera screen layout, which has no data variables. A static table gives six child view
 * ids their slots in the bindings array. The public constructor fills that array from the inflated
 * root, and the second constructor passes the typed views up to CameraLayoutBindingBase. Because
 * nothing is bound, the dirty-flag methods only record whether a rebind is pending.
 */
package app.translate.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittans.itfi.translate.R;

@SuppressWarnings("all")
public class CameraLayoutBinding extends CameraLayoutBindingBase {

    /**
     * Maps each child view id to its index in the bindings array. Index 0 is never listed because
     * it holds the root, which becomes mboundView0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_title_weight, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.at_default_pic, 3);
        sViewsWithIds.put(R.id.at_iv_camera, 4);
        sViewsWithIds.put(R.id.at_lang_weight, 5);
        sViewsWithIds.put(R.id.at_no_camera_weight, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CameraLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array: slot 0 for the root plus the six mapped ids. The null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public CameraLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 3 (at_default_pic) becomes atDefaultPic and slot 1 (at_title_weight)
        // becomes atTitleWeight. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.selnerio.itfigd.translate.atgoweight.AtGoLanguageWeight) bindings[5]
                , (com.selnerio.itfigd.translate.atgoweight.AtNoCameraPermissionWeight) bindings[6]
                , (com.selnerio.itfigd.translate.atgoweight.AtTitleWeight) bindings[1]
                , (androidx.camera.view.PreviewView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes last, once all views are in place. It sets bit 0, so hasPendingBindings() returns true until
        // executeBindings() runs.
        invalidateAll();
    }

    // Nothing is bound in this layout; executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Field initializers run right after super(...) returns, so the constructor's call here
     * replaces the all-ones initial value of mDirtyFlags with 1 before any caller can read it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings() and invalidateAll() use to write
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no observed fields registered, no change is ever reported, so this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value, because the layout declares no variables to
     * store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
