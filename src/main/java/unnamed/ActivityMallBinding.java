/*
 * Binds the activity_mall layout: the constructor maps the inflated tree into four slots, keeps
 * the CoordinatorLayout root, an inner LinearLayout, the included toolbar binding and a
 * RelativeLayout, then marks itself dirty so a first pass runs. Pending work is a bit mask guarded
 * by the object's own lock; invalidateAll and model field changes set bits, and executeBindings
 * clears them and hands the pass on to the toolbar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityMallBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Only rel_frag is found by resource id; it takes slot 3, after the root, the LinearLayout and
    // the toolbar binding in slots 0 to 2.
    sViewsWithIds.put(R.id.rel_frag, 3);
  }
  // views
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  public final android.widget.RelativeLayout relFrag;

  public ActivityMallBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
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
        // Bit 0x2 means a full rebind; the constructor's call replaces the initial -1 with it.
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

  public void setMall(BasePresenterStub Mall) {
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((BasePresenterStub) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BasePresenterStub Model, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                // Field 0 sets bit 0x1, so flags of 0x0 become 0x1 and hasPendingBindings turns
                // true; any other field id returns false.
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
        // The mask is read and zeroed under one lock, so a bit set concurrently is either seen
        // here or kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    toolbar.executePendingBindings();
  }
  public static ActivityMallBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing tag fails too, since equals returns false for null.
    if (!"layout/activity_mall_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMallBinding(bindingComponent, view);
  }
}
