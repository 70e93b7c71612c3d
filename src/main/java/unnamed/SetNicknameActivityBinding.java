/*
 * Binds the nickname-setting layout. Four slots hold the coordinator, the linear layout, the
 * included toolbar binding and the nickname EditText found by id. executeBindings only clears
 * mDirtyFlags and flushes the toolbar binding. invalidateAll and hasPendingBindings also pass
 * through to the toolbar. bind checks the root tag before construction.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SetNicknameActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2; edit_nickname is looked up by id into slot
     * 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_nickname, 3);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a concurrently set bit is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the toolbar in the same pass.
        toolbarBinding.executePendingBindings();
    }

    public final android.widget.EditText nicknameEdit;

    /**
     * All bits are set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SetNicknameActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
                // The EditText found by id carries no binding tag, so unlike slots 0 and 1 it
                // isn't cleared.
                this.nicknameEdit = (android.widget.EditText) bindings[3];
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
            // Resets the flags to the invalidate bit, invalidates the toolbar and schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag is set here or in the toolbar binding.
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

    public void setViewModel(NicknameViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NicknameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModel(NicknameViewModel ViewModel, int fieldId) {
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

    public static SetNicknameActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag found.
        if (!"layout/activity_set_nickname_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SetNicknameActivityBinding(bindingComponent, view);
    }
}
