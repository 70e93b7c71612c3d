/*
 * Binds the activity_peculiar layout: a CoordinatorLayout root, a LinearLayout with the included
 * toolbar, and a RecyclerView. Construction maps four slots and invalidates so a first pass is
 * scheduled. The only local state is a lock-guarded dirty mask; invalidateAll and model field
 * changes set it, and executeBindings clears it and then runs the toolbar binding's pending pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityPeculiarBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    // recycleView is found by id and takes slot 3, after root 0, LinearLayout 1 and toolbar
    // binding 2.
    sViewsWithIds.put(R.id.recycleView, 3);
  }
  // views
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  public final android.support.v7.widget.RecyclerView recycleView;

  public ActivityPeculiarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    // The two container views have their plain tags cleared once mapping is done.
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.toolbar = (CellGeneralToolbarBinding) bindings[2];
    this.recycleView = (android.support.v7.widget.RecyclerView) bindings[3];
    setRootTag(root);
    // The initial -1 mask is replaced here by 0x2, so hasPendingBindings stays true until the
    // first pass.
    invalidateAll();
  }
  private long mDirtyFlags = -1;
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  // true while this binding or the included toolbar still has changes to bind
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  // variable id 38 is accepted without being stored
  @Override
  public boolean setVariable(int variable, Object variableValue) {
    switch(variable) {
            case 38 : {
              return true;
            }
    }
    return false;
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The object must be a ProfileFanViewModel; any other type throws ClassCastException
            // at this cast.
            return onChangeModel((ProfileFanViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProfileFanViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                // Field 0 sets bit 0x1, e.g. 0x0 becomes 0x1; other field ids return false with
                // the mask unchanged.
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  // clears the dirty flags and binds the included toolbar
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Zeroing under the lock means a bit set concurrently is either read here or left for the
        // next pass.
        mDirtyFlags = 0;
    }
    toolbar.executePendingBindings();
  }
  public static ActivityPeculiarBinding bind(View view, DataBindingComponent bindingComponent) {
    // Absent or foreign tags throw, because equals returns false for null and for other layouts'
    // tags.
    if (!"layout/activity_peculiar_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPeculiarBinding(bindingComponent, view);
  }
}
