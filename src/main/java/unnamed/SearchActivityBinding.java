/*
 * Binds the search screen's layout to a SearchHistoryViewModel. Eight slots hold the coordinator,
 * the linear layout, an empty-state text, a recycler view, a status text and the included toolbar
 * binding, plus a content layout and a flow list view found by id. The model is set through
 * setViewModel or setVariable id 38 and observed on slot 0. A whole-object change sets bit 0x1,
 * field id 28 sets bit 0x2 and invalidateAll sets 0x4. executeBindings reads isHistoryVisible,
 * applies one visibility to three views and then flushes the toolbar binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SearchActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 5; slots 2 to 4 are the tagged empty text,
     * recycler view and status text.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {5},
            new int[] {R.layout.cell_general_toolbar});
        // content and flowlv are looked up by id into slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.flowlv, 7);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    private SearchHistoryViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so bits set by another thread after this
        // point survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SearchHistoryViewModel viewModel = mViewModel;
        int viewModelisHistoryVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelHistoryVisible = false;

        // Mask 0x7 covers all three bits. A new model, a change on field 28 or invalidateAll each
        // cause the visibility to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, viewModel);

                        // With a null model the flag stays false, so the three views end up
                        // VISIBLE.
                        if (viewModel != null) {
                // read viewModel.historyVisible
                viewModelHistoryVisible = viewModel.isHistoryVisible();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHistoryVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                        // viewModel.historyVisible ? View.GONE : View.VISIBLE
            viewModelisHistoryVisibleViewGONEViewVISIBLE = ((viewModelHistoryVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One value drives all three views. For example, isHistoryVisible true gives View.GONE
            // for the empty text, recycler view and status text, and false makes all three
            // VISIBLE.
            this.emptyText.setVisibility(viewModelisHistoryVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelisHistoryVisibleViewGONEViewVISIBLE);
            this.statusText.setVisibility(viewModelisHistoryVisibleViewGONEViewVISIBLE);
        }
        // The included toolbar is flushed in the same pass as this layout.
        toolbarBinding.executePendingBindings();
    }

    public final com.prinezo.www.widget.listview.FlowListView flowListView;
    public final android.widget.LinearLayout contentLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * emptyText is private, so outside code can't reach it and only the visibility rule above
     * changes it.
     */
    private final android.widget.TextView emptyText;
    public final android.widget.TextView statusText;

    /**
     * All bits are set until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                // The eight slots match the count given to IncludedLayouts.
                final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
                this.contentLayout = (android.widget.LinearLayout) bindings[6];
                this.flowListView = (com.prinezo.www.widget.listview.FlowListView) bindings[7];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[5];
        this.emptyText = (android.widget.TextView) bindings[2];
        // Binding tags are cleared on the three bound views once mapping has used them.
        this.emptyText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit here, placed above the two model bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
                setViewModel((SearchHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchHistoryViewModel viewModel) {
        // Registering first moves the change listener onto the new model before bit 0x1 is set and
        // a rebind is requested.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchHistoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and field id 28 sets 0x2, both inside the 0x7 mask that executeBindings
     * tests; any other id returns false.
     */
    private boolean onChangeViewModel(SearchHistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public static SearchActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag found.
        if (!"layout/activity_search_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SearchActivityBinding(bindingComponent, view);
    }
}
