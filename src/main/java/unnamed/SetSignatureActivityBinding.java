/*
 * Binds the signature-setting layout. Five slots hold the coordinator, the linear layout, the
 * included toolbar binding, a signature EditText and a "more" TextView, the last two found by id.
 * executeBindings only clears mDirtyFlags and flushes the toolbar binding. invalidateAll and
 * hasPendingBindings also cover the toolbar's state. bind verifies the root tag before it
 * constructs anything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SetSignatureActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2; edit_signature goes to slot 3 and tv_more
     * to slot 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_signature, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock so that bits set concurrently are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the toolbar's bindings in the same pass as this layout's.
        toolbarBinding.executePendingBindings();
    }

    public final android.widget.EditText signatureEdit;
    public final android.widget.TextView moreText;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SetSignatureActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                // Five slots, matching IncludedLayouts(5).
                final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
                this.signatureEdit = (android.widget.EditText) bindings[3];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
                // Views found by id carry no binding tag, so signatureEdit and moreText are not
                // cleared like slots 0 and 1.
                this.moreText = (android.widget.TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; the toolbar is invalidated as well before the rebind is
            // requested.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the toolbar has unapplied bindings.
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

    public void setViewModel(SignatureViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SignatureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeViewModel(SignatureViewModel ViewModel, int fieldId) {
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

    public static SetSignatureActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag.
        if (!"layout/activity_set_signature_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SetSignatureActivityBinding(bindingComponent, view);
    }
}
