/*
 * Binds the subscribe screen's layout. Six slots hold the coordinator, the linear layout, the
 * included toolbar binding, a group title text, a DragSortListView and a plain ListView, the last
 * three found by id. executeBindings only clears mDirtyFlags and flushes the toolbar binding.
 * invalidateAll and hasPendingBindings include the toolbar's state. bind checks the root tag
 * before it constructs anything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SubscribeActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2; tv_group_title, dslv and lv are looked up
     * by id into slots 3, 4 and 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_title, 3);
        sViewsWithIds.put(R.id.dslv, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a bit set by another thread is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the toolbar's bindings in this same pass.
        toolbarBinding.executePendingBindings();
    }

    public final com.prinezo.www.widget.listview.dragsortlistview.DragSortListView dragSortListView;
    public final android.widget.ListView listView;
    public final android.widget.TextView groupTitleText;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubscribeActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                // Six slots, matching IncludedLayouts(6).
                final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
                this.dragSortListView = (com.prinezo.www.widget.listview.dragsortlistview.DragSortListView) bindings[4];
                this.listView = (android.widget.ListView) bindings[5];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
                // Views found by id carry no binding tag, so only the coordinator and linear
                // layout have their tags cleared.
                this.groupTitleText = (android.widget.TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; the toolbar is invalidated too before the rebind is
            // requested.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the toolbar still has bindings to run.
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

    public void setViewModel(RefreshViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RefreshViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; other ids return false.
     */
    private boolean onChangeViewModel(RefreshViewModel ViewModel, int fieldId) {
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

    public static SubscribeActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag found.
        if (!"layout/activity_subcribe_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SubscribeActivityBinding(bindingComponent, view);
    }
}
