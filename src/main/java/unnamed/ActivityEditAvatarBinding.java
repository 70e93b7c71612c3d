/*
 * Binds the activity_edit_avartar layout, which has only two bound views: the root
 * CoordinatorLayout and a LinearLayout, mapped into slots 0 and 1 with no included layouts and no
 * id lookups. Pending work is kept as bits in mDirtyFlags under the instance lock; invalidateAll
 * sets 0x2, a change in observable slot 0 sets 0x1, and executeBindings clears them without
 * touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityEditAvatarBinding extends ViewDataBinding {

    /**
     * Both tables are null because every bound view carries a binding tag and nothing is included.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private long mDirtyFlags = -1;

    public ActivityEditAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root in slot 0 and the LinearLayout in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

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
        switch (localFieldId) {
            case 0 :
                // The object watched in slot 0 must be an ObservableViewModel, or this cast throws
                // ClassCastException.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityEditAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag matches exactly; a null tag also throws, reporting null in
        // the message.
        if (!"layout/activity_edit_avartar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditAvatarBinding(bindingComponent, view);
    }
}
