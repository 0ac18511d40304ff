/*
 * Binds a ConstraintLayout root and four child views looked up by id, with no variables or
 * observed fields. Its only state is a pending flag that the constructor sets and
 * executeBindings() clears.
 */
package app.translate.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ittans.itfi.translate.R;

public class LangSwitchBinding extends LangSwitchBaseBinding {

  /**
   * Maps each view id to its slot in the array returned by mapBindings; slot 0 is left for the
   * root, which the constructor reads there.
   */
  public static final SparseIntArray viewIdIndexMap;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.at_iv_bg_lang, 1);
    viewIdIndexMap.put(R.id.at_iv_chage_lang, 2);
    viewIdIndexMap.put(R.id.at_tv_first, 3);
    viewIdIndexMap.put(R.id.at_tv_second, 4);
  }

  // non-zero while bindings are pending
  public long dirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LangSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: the root at 0 plus the four mapped ids at 1 to 4.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
  }

  public LangSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 fits onFieldChange(), which never reports a change. Slots 1 to 4 go
    // to icon, firstText, secondText and thirdText in that order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last, so requestRebind() is called only after every field is set.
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
