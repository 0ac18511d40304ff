/*
 * Binds a ConstraintLayout root to eleven child views found by id and hands them to the base
 * class. There are no variables or observed fields, so the binding's only state is a pending flag
 * set by the constructor and invalidateAll() and cleared by executeBindings().
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ittans.itfi.translate.R;

public class TranslateCardBinding extends TranslateCardBaseBinding {

  /**
   * Maps each of the eleven view ids to slots 1 to 11 of the mapBindings array; slot 0 is the
   * root.
   */
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.cl_top_container, 1);
    viewIdIndexMap.put(R.id.at_tv_first_lang_title, 2);
    viewIdIndexMap.put(R.id.at_rl_play_first, 3);
    viewIdIndexMap.put(R.id.at_rl_copy_first, 4);
    viewIdIndexMap.put(R.id.at_tv_first_lang_content, 5);
    viewIdIndexMap.put(R.id.at_view_hen, 6);
    viewIdIndexMap.put(R.id.at_tv_second_lang_title, 7);
    viewIdIndexMap.put(R.id.at_rl_play_second, 8);
    viewIdIndexMap.put(R.id.at_iv_play, 9);
    viewIdIndexMap.put(R.id.at_rl_copy_second, 10);
    viewIdIndexMap.put(R.id.at_tv_second_lang_content, 11);
  }

  // non-zero while bindings are pending
  public long dirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TranslateCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 12 slots: the root plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndexMap));
  }

  public TranslateCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base constructor's argument order, not the map order. For example, slot 9
    // (at_iv_play) becomes playIcon, slot 4 (at_rl_copy_first) becomes firstCopyLayout, slot 2
    // becomes firstLangTitle and slot 1 (cl_top_container) becomes topContainer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag(root) links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so every field is assigned before requestRebind() runs.
    setDirtyAndRebind();
  }

  /**
   * No expressions are applied, so running the bindings only marks them done.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending flag under the same lock that hasPendingBindings() and setDirtyAndRebind take.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  public void setDirtyAndRebind() {
    synchronized(this) {
        // The flag is written under the lock, but requestRebind() is called only after the lock is released.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
