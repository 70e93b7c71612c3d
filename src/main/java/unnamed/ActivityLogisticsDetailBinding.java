/*
 * Binds the activity_logistics_detail layout, whose two bound views are the root CoordinatorLayout
 * and a LinearLayout, both mapped from binding tags; nothing is included or looked up by id.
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

public class ActivityLogisticsDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private long mDirtyFlags = -1;

    public ActivityLogisticsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots; with both tables null, only binding tags place views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Replaces, rather than adds to, whatever bits were set, since a full pass covers them
        // all.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags matter, as it holds no child bindings.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 must hold an ObservableViewModel, or the cast throws.
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 and returns true so the library schedules a rebind; other field
                    // ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityLogisticsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with RuntimeException when the root's tag does not match.
        if (!"layout/activity_logistics_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsDetailBinding(bindingComponent, view);
    }
}
