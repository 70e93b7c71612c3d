/*
 * Binds the activity_fan_list layout, whose only bound views are the root CoordinatorLayout in
 * slot 0 and a LinearLayout in slot 1; there are no included layouts and no id lookups.
 * invalidateAll sets bit 0x2 of mDirtyFlags and schedules a rebind, a change in observable slot 0
 * sets 0x1, and executeBindings takes and clears the bits under the instance lock and updates no
 * views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityFanListBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    /**
     * Begins as -1, all bits set, and is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityFanListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Removing the binding tag after mapping frees the view's tag for any later use.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

        // Tags the root so the library can find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 38:
                // accepted, but nothing is bound to it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is watched; a true result from the handler below is what makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so bits set by another thread afterwards
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityFanListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other or missing tag on the root throws RuntimeException.
        if (!"layout/activity_fan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFanListBinding(bindingComponent, view);
    }
}
