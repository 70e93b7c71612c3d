/*
 * Binds a layout's RecyclerView to the adapter held by a SubscribeListPresenter. setViewModel
 * registers the presenter as observed slot 0, stores it and sets dirty bit 0x1. A change
 * notification with fieldId 0 sets the same bit, and invalidateAll sets bit 0x2. executeBindings
 * then takes the mask and, when either bit is set, reads the presenter's adapter field and hands
 * it to the RecyclerView.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class FragHomeBinding extends ViewDataBinding  {

    private SubscribeListPresenter viewModel;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has no id entry. The constructor reads it from slot 1 and clears its
        // tag, as it does for the root.
        sViewsWithIds.put(R.id.view_action_bar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final View viewActionBar;

    private long mDirtyFlags = -1L;

    public FragHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root, the RecyclerView, the action bar and the swipe-refresh layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.viewActionBar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value 2 falls inside executeBindings' 0x3 test, so a full invalidate re-applies the
     * adapter even when the presenter is unchanged.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        switch (variableId) {
            case 38 :
                // The cast is unchecked, so a value for id 38 that is not a presenter throws
                // ClassCastException.
                setViewModel((SubscribeListPresenter) variable);
                return variableSet = true;
            default:
                return variableSet = false;
        }
        
    }

    public void setViewModel(SubscribeListPresenter viewModel) {
        // Registering before storing moves observation to the new presenter. A null presenter is
        // accepted and later yields a null adapter.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SubscribeListPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the presenter dirty. Other field ids return false and leave the
     * RecyclerView untouched.
     */
    private boolean onChangeViewModel(SubscribeListPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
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
        SubscribeListPresenter viewModel = this.viewModel;
        SubscribeListAdapter viewModelAdapter = null;
        // Example: right after construction the mask is 2, and 2 & 3 is nonzero, so the adapter is
        // set; it is null if no presenter has been given yet.
        if ((dirtyFlags & 0x3L) != 0) {
                    updateRegistration(0, viewModel);

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }

    public static FragHomeBinding bind(View root, DataBindingComponent component) {
        if (!"layout/frag_home_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragHomeBinding(component, root);
    }

}
