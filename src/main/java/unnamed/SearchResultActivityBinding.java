/*
 * Binds the search result screen's layout. Four slots hold the coordinator, the linear layout, the
 * included toolbar binding and a frame layout found by id. executeBindings only clears mDirtyFlags
 * and flushes the toolbar binding. invalidateAll and hasPendingBindings also pass through to the
 * toolbar, so this binding counts as pending while the toolbar is. bind checks the root tag before
 * it constructs anything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SearchResultActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2, and the container id maps to slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a bit set concurrently is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the toolbar in this same pass.
        toolbarBinding.executePendingBindings();
    }

    public final android.widget.FrameLayout frameLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchResultActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                // mapBindings fills four slots, the count also given to IncludedLayouts.
                final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
                // frameLayout is the view with id container, in slot 3.
                this.frameLayout = (android.widget.FrameLayout) bindings[3];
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
            // Resets this binding's flags to the single invalidate bit, then invalidates the
            // toolbar as well before scheduling a rebind.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set or the toolbar still has bindings
        // to run.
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

    public void setViewModel(ObservableViewModel viewModel) {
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
     * Field id 0 sets bit 0x1 and reports the change as handled; any other id returns false.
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

    public static SearchResultActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag.
        if (!"layout/activity_search_result_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SearchResultActivityBinding(bindingComponent, view);
    }
}
