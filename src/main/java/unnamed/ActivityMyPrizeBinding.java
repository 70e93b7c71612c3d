/*
 * Binds the activity_my_prize layout: a CoordinatorLayout root, a LinearLayout holding the
 * included toolbar, and a RelativeLayout found by id. Construction maps the tree into four slots,
 * clears the plain tags on the two container views, and invalidates everything so the first pass
 * is scheduled. invalidateAll and model field changes set bits in a lock-guarded mask;
 * executeBindings snapshots and zeroes that mask, then forwards to the toolbar binding, whose own
 * pending state hasPendingBindings also checks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityMyPrizeBinding extends ViewDataBinding {
  /**
   * Four slots: root 0, LinearLayout 1, toolbar binding 2, rel_frag 3.
   */
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_frag, 3);
  }
  // views
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  public final android.widget.RelativeLayout relFrag;

  public ActivityMyPrizeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    // Clears the plain tag on this view once mapping has read it.
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.toolbar = (CellGeneralToolbarBinding) bindings[2];
    this.relFrag = (android.widget.RelativeLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1;
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than OR-ing it in, so any 0x1 from a model change is folded into the
        // full rebind.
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

  public void setMyPrize(ProfileCollectViewModel MyPrize) {
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0 is watched; other ids return false and change nothing.
            return onChangeModel((ProfileCollectViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProfileCollectViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0 :
        // Example: flags of 0x2 after invalidation become 0x3 here, and one pass clears both.
        synchronized(this) {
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
        mDirtyFlags = 0;
    }
    toolbar.executePendingBindings();
  }
  public static ActivityMyPrizeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other or absent tag throws, so this cannot wrap a view inflated from a different layout.
    if (!"layout/activity_my_prize_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyPrizeBinding(bindingComponent, view);
  }
}
