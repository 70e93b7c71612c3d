/*
 * Binds the phone-binding layout. Three slots hold the coordinator, the linear layout and the
 * included toolbar binding, and no views are looked up by id. executeBindings clears mDirtyFlags
 * and flushes the toolbar, and invalidateAll and hasPendingBindings include the toolbar's state.
 * bind checks the root tag before it constructs anything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SetBindPhoneActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2; sViewsWithIds is null because every mapped
     * view is found through binding tags.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock so that bits set concurrently survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are applied in the same pass as this layout's.
        toolbarBinding.executePendingBindings();
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SetBindPhoneActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                // Three slots, matching IncludedLayouts(3). The constructor ends with
                // invalidateAll, so the first frame binds the toolbar.
                final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
                this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the invalidate bit and invalidates the toolbar too before
            // requesting a rebind.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the toolbar still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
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

    public void setViewModel(PhoneBindViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhoneBindViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModel(PhoneBindViewModel ViewModel, int fieldId) {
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

    public static SetBindPhoneActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag.
        if (!"layout/activity_set_bind_phone_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SetBindPhoneActivityBinding(bindingComponent, view);
    }
}
