/*
 * Binds the avatar-setting layout using just two slots, the coordinator root and a linear layout.
 * There are no includes and no views found by id, so both static tables are null. No view model or
 * child binding is held: executeBindings only swaps mDirtyFlags to zero, and hasPendingBindings
 * reports whether any flag is set. bind checks the root tag first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

public class SetAvatarActivityBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings there is nothing to include and no id lookups to do.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock so that concurrent setters don't lose their
        // bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SetAvatarActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Binding tags are cleared on both mapped views after mapping.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, then requestRebind schedules executeBindings, which clears it again.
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
            case 38 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeViewModel(ObservableViewModel ViewModel, int fieldId) {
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

    public static SetAvatarActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag found.
        if (!"layout/activity_set_avartar_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SetAvatarActivityBinding(bindingComponent, view);
    }
}
