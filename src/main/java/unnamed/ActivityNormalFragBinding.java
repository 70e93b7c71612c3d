/*
 * Binds the activity_normal_frag layout and carries an observable model through to the included
 * toolbar. setModel, or setVariable with id 38, registers the model as local field 0, stores it
 * and sets bit 0x1; a change reported on that field sets the same bit. executeBindings snapshots
 * and zeroes the mask, and if bit 0x1 or 0x2 was set it re-registers the model and hands it to the
 * toolbar with setItem before flushing the toolbar's pending bindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ActivityNormalFragBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The FrameLayout container is only looked up by id and fills slot 3.
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  public final android.widget.FrameLayout container;
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  private final android.widget.LinearLayout linearLayout;
  private final CellGeneralToolbarBinding toolbar;
  // variables
  private ObservableViewModel mModel;

  public ActivityNormalFragBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
    this.container = (android.widget.FrameLayout) bindings[3];
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    this.toolbar = (CellGeneralToolbarBinding) bindings[2];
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
  // variable id 38 carries the model
  @Override
  public boolean setVariable(int variable, Object variableValue) {
    switch(variable) {
            case 38 : {
              // A value of any other type makes this cast throw ClassCastException.
              setModel((ObservableViewModel) variableValue);
              return true;
            }
    }
    return false;
  }

  public void setModel(ObservableViewModel Model) {
    // Registration comes before the field is stored, so later changes on this model reach
    // onFieldChange under local id 0.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The rebind is only requested here; the toolbar sees the model once executeBindings runs.
    super.requestRebind();
  }

  // marks the bound model dirty when one of its fields changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((ObservableViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ObservableViewModel Model, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  // clears the dirty flags, passes the model on to the toolbar and binds it
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ObservableViewModel model = mModel;

    // 0x3 covers both bits: 0x1 from setModel or a field change, 0x2 from invalidateAll. With
    // flags of 0x0 both blocks are skipped and only the toolbar's own pending work runs.
    if ((dirtyFlags & 0x3L) != 0) {
        // Re-registering the current model keeps the listener on whichever model was last set.
        updateRegistration(0, model);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        toolbar.setItem(model);
    }
    toolbar.executePendingBindings();
  }
  public static ActivityNormalFragBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_normal_frag_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNormalFragBinding(bindingComponent, view);
  }
}
