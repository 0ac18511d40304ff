/*
 * Concrete binding for the home screen. The short constructor has mapBindings fill a 29-slot array
 * from the view tree using viewIdIndexMap. The long constructor casts 28 of those slots into the
 * base fields in parameter order, keeps slot 0 as rootLayout, tags the root and marks the binding
 * dirty. With no variables and no observed fields, a binding pass only clears dirtyFlags, which
 * setDirtyAndRebind, executeBindings and hasPendingBindings all touch under the same instance
 * lock.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ittans.itfi.translate.R;

/**
 * Adds only rootLayout and the dirty flag to the base's 28 view fields.
 */
public class MainActivityBinding extends MainActivityBaseBinding {

    /**
     * Slot index for each layout view id: 28 ids take slots 1 to 28, and slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray viewIdIndexMap;
    // non-zero while bindings are pending
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 0 in the long constructor, which also clears its plain tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Both topContainer and the root are ConstraintLayouts. Only this slot number, not the
        // type, tells them apart.
        viewIdIndexMap.put(R.id.at_top_container, 1);
        // Slots 2 to 28 follow no type order, with ImageViews, TextViews, plain Views and the ad
        // template mixed together. The cast in the long constructor, not this table, decides each
        // field's type.
        viewIdIndexMap.put(R.id.at_tv_i, 2);
        viewIdIndexMap.put(R.id.at_iv_small_xinxin, 3);
        viewIdIndexMap.put(R.id.rl_jump_collect, 4);
        viewIdIndexMap.put(R.id.at_iv_text_bg, 5);
        viewIdIndexMap.put(R.id.at_iv_san_jiao, 6);
        viewIdIndexMap.put(R.id.at_tv_text_title, 7);
        viewIdIndexMap.put(R.id.at_tv_text_desc, 8);
        viewIdIndexMap.put(R.id.at_iv_yellow_people, 9);
        // at_view1 to at_view4 take slots 10, 12, 14 and 18, which become separatorOne to
        // separatorFour.
        viewIdIndexMap.put(R.id.at_view1, 10);
        viewIdIndexMap.put(R.id.at_iv_yun, 11);
        viewIdIndexMap.put(R.id.at_view2, 12);
        viewIdIndexMap.put(R.id.at_iv_vr_bg, 13);
        viewIdIndexMap.put(R.id.at_view3, 14);
        viewIdIndexMap.put(R.id.at_tv_ar_title, 15);
        viewIdIndexMap.put(R.id.at_tv_ar_desc, 16);
        viewIdIndexMap.put(R.id.at_iv_voice_bg, 17);
        viewIdIndexMap.put(R.id.at_view4, 18);
        viewIdIndexMap.put(R.id.at_tv_voice_title, 19);
        viewIdIndexMap.put(R.id.at_tv_voice_desc, 20);
        // at_language, in slot 21, is cast to TextView for languageText.
        viewIdIndexMap.put(R.id.at_language, 21);
        viewIdIndexMap.put(R.id.at_iv_travel, 22);
        viewIdIndexMap.put(R.id.at_tv_travel_title, 23);
        viewIdIndexMap.put(R.id.at_iv_work, 24);
        viewIdIndexMap.put(R.id.at_tv_work_title, 25);
        viewIdIndexMap.put(R.id.at_iv_read, 26);
        viewIdIndexMap.put(R.id.at_tv_read_title, 27);
        // at_native_ad takes slot 28, the highest slot, which is why the array size is 29.
        viewIdIndexMap.put(R.id.at_native_ad, 28);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 29 is the 28 mapped ids plus the root in slot 0. It must stay one above the highest
        // slot, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdIndexMap));
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order, so slots jump around: readIcon is
        // slot 26, the ad view slot 28, the collect layout slot 4. Swapping two same-typed slots
        // still compiles.
        super(bindingComponent, root, 0
                , (ImageView) bindings[26]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[22]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (ImageView) bindings[24]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[21]
                , (TemplateView) bindings[28]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[14]
                , (View) bindings[18]
                , (RelativeLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so all fields, including rootLayout, are set before requestRebind() is called.
        setDirtyAndRebind();
    }

    /**
     * Applies nothing to any view; its only effect is clearing the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending flag under the same lock that hasPendingBindings() and setDirtyAndRebind take.
            dirtyFlags = 0L;
        }
    }

    /**
     * For example, after construction dirtyFlags is 1, so this returns true. Once the scheduled
     * pass runs executeBindings it is 0 and this returns false, until invalidateAll makes it 1
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings() runs, since the field starts at -1 and setDirtyAndRebind sets
            // it to 1.
            return dirtyFlags != 0;
        }
    }

    public void setDirtyAndRebind() {
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is written here. requestRebind() is called only after
            // the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * A full invalidation is the same as the constructor's final step: the flag is set to 1 and a
     * pass is requested.
     */
    @Override
    public void invalidateAll() {
        setDirtyAndRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
