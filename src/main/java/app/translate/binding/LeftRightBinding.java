/*
 * Binds a ConstraintLayout root and three child views found by id. No variables or fields are
 * observed, so its state is just a pending flag, set at construction and by invalidateAll() and
 * cleared by executeBindings().
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ittans.itfi.translate.R;

public class LeftRightBinding extends LeftRightBaseBinding {

  /**
   * Keys are view ids and values are slots in the mapBindings array; at_iv_bg goes to slot 1, and
   * the left and right text ids go to slots 2 and 3.
   */
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.at_iv_bg, 1);
    viewIdIndexMap.put(R.id.at_tv_left, 2);
    viewIdIndexMap.put(R.id.at_tv_right, 3);
  }

  // non-zero while bindings are pending
  public long dirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LeftRightBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root at 0 and the three mapped views.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
  }

  public LeftRightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag; setRootTag(root) then ties the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    setDirtyAndRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
        // Any non-zero value means pending. requestRebind() is called after the lock is released.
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
