/*
 * Binds the activity_my_works layout, which adds an ImageView to the toolbar-and-container
 * structure. The constructor fills five slots from the inflated tree, keeps typed references, and
 * invalidates itself to schedule the first pass. Pending work lives in a bit mask read and written
 * only under the object's lock; invalidateAll and model field changes set bits, and
 * executeBindings clears them before flushing the included toolbar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityMyWorksBinding extends ViewDataBinding {
  /**
   * Five slots: root 0, LinearLayout 1, toolbar binding 2, rel_frag 3 and iv_add 4.
   */
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_frag, 3);
    // Views listed here get no binding logic; they are only looked up by id and exposed as public
    // fields.
    sViewsWithIds.put(R.id.iv_add, 4);
  }
  // views
  public final android.widget.ImageView ivAdd;
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  public final android.widget.RelativeLayout relFrag;

  public ActivityMyWorksBinding(DataBindingComponent bindingComponent, View root) {
    // One local observable field is reserved; onFieldChange sees it as id 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
    this.ivAdd = (android.widget.ImageView) bindings[4];
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.toolbar = (CellGeneralToolbarBinding) bindings[2];
    this.relFrag = (android.widget.RelativeLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1 with every bit set, then is replaced by 0x2 when the constructor calls
   * invalidateAll.
   */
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
        // A clean local mask alone is not enough; pending changes in the included toolbar still
        // count.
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

  public void setMyWorks(ProfileFollowViewModel MyWorks) {
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((ProfileFollowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProfileFollowViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0 :
        // OR-ing keeps any 0x2 already set, so a model change never clears a pending full rebind.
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
  public static ActivityMyWorksBinding bind(View view, DataBindingComponent bindingComponent) {
    // Compares against this layout's tag string; null or any other tag throws.
    if (!"layout/activity_my_works_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyWorksBinding(bindingComponent, view);
  }
}
