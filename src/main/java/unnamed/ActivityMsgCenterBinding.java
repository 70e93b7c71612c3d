/*
 * Binds the activity_msg_center layout, which holds the shared toolbar include plus a TabLayout
 * and a ViewPager. The constructor maps the tree into five slots, keeps typed references to each
 * view, and ends by invalidating so a first binding pass is scheduled. A lock-guarded bit mask
 * records pending work: invalidateAll and field changes on the model set bits, hasPendingBindings
 * reads them, and executeBindings clears them and then runs the toolbar binding's pending pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityMsgCenterBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside slot 1, the LinearLayout, and the toolbar's binding goes into slot
    // 2.
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    // tab_layout takes slot 3 and pager slot 4; the constructor reads them back by those indices,
    // not by field order.
    sViewsWithIds.put(R.id.pager, 4);
  }
  // views
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  public final android.support.v4.view.ViewPager pager;
  public final android.support.design.widget.TabLayout tabLayout;

  public ActivityMsgCenterBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable field, the local field 0 that onFieldChange
    // handles.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.toolbar = (CellGeneralToolbarBinding) bindings[2];
    this.pager = (android.support.v4.view.ViewPager) bindings[4];
    this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
    setRootTag(root);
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

  public void setMsgCenter(ProfileWorksViewModel MsgCenter) {
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // An object of another type here throws ClassCastException at this cast.
            return onChangeModel((ProfileWorksViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProfileWorksViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0 :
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
    // Called on every pass regardless of which bits were set, so the toolbar's own pending changes
    // are flushed too.
    toolbar.executePendingBindings();
  }
  public static ActivityMsgCenterBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with no tag fails this check as well, since equals returns false for null.
    if (!"layout/activity_msg_center_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMsgCenterBinding(bindingComponent, view);
  }
}
