/*
 * Binds the rank screen's layout to its view model. The constructor maps the inflated view tree
 * into five slots and keeps the coordinator, the linear layout, the included toolbar binding, the
 * tab layout and the view pager, then marks everything dirty. A model passed to setViewModel, or
 * to setVariable with id 38, is observed on local slot 0, and its changes set bit 0x1 in
 * mDirtyFlags and schedule a rebind. executeBindings then consumes the flags, re-registers the
 * model and hands it to the toolbar binding's setItem, so the toolbar shows the same model.
 * invalidateAll and hasPendingBindings also cover the toolbar's state.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class RankActivityBinding extends ViewDataBinding {

    /**
     * There are five binding slots in all; slot 1, the linear layout, holds the include of
     * cell_general_toolbar, whose binding is placed in slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        // These views are found by id rather than by binding tag: tabs goes to slot 3 and
        // container to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    private ObservableViewModel mViewModel;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change flagged on another thread
        // during this pass sets fresh bits and is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableViewModel viewModel = mViewModel;
        // Mask 3 covers bit 0x1 (model set or changed) and bit 0x2 (invalidateAll). After
        // construction mDirtyFlags is 0x2, so 2 & 3 = 2 and the first pass binds the toolbar even
        // while the model is still null.
        if ((dirtyFlags & 3L) != 0) {
            updateRegistration(0, viewModel);
        }
        if ((dirtyFlags & 3L) != 0) {
            toolbarBinding.setItem(viewModel);
        }
        // Flushes the toolbar in the same pass so its views update together with this layout.
        toolbarBinding.executePendingBindings();
    }

    public final android.support.v4.view.ViewPager viewPager;
    public final android.support.design.widget.TabLayout tabLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RankActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        // The argument 1 reserves a single observable slot, index 0, which holds the view model.
        super(bindingComponent, view, 1);
                final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
                this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The binding tags on mapped views are cleared once mapBindings has used them.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
                setViewModel((ObservableViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ObservableViewModel viewModel) {
        // Registering first moves the change listener from the previous model to this one; then
        // bit 0x1 is set and a rebind is requested.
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
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty; any other id returns false and leaves the flags
     * unchanged.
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

    public static RankActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag actually found.
        if (!"layout/activity_rank_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new RankActivityBinding(bindingComponent, view);
    }
}
