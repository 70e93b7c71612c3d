/*
 * Connects an UltimateRecyclerView to a CommentViewModel, which supplies the adapter, a load-more
 * listener, a refresh listener and whether load-more is enabled. setViewModel registers the model
 * as observable local field 0, sets dirty bit 1 and requests a rebind. Property changes arrive
 * through onFieldChange, which sets bit 1 for field id 0 and bit 2 for field id 11.
 * executeBindings re-applies the adapter and listeners only for bits 1 or 4, and applies the
 * load-more flag for any of bits 1, 2 or 4.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CellRecyclerViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final UltimateRecyclerView recyclerView;
    private CommentViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public CellRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, holds the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (UltimateRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                this.setViewModel((CommentViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(CommentViewModel ViewModel) {
        // Registers the new model as local field 0 before storing it, so its property changes
        // reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((CommentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(CommentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            // A field 11 change gets its own bit 2, so it updates only the load-more flag and
            // leaves the adapter in place.
            case 11:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommentViewModel viewModel = this.mViewModel;
        BaseItemAdapter adapter = null;
        boolean loadMoreEnabled = false;
        UltimateRecyclerView.OnLoadMoreListener loadMoreListener = null;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        // Mask 7 covers all three bits, and the registration is refreshed for any of them.
        if ((7L & dirtyFlags) != 0L) {
            this.updateRegistration(0, viewModel);
            // Mask 5 means the model was replaced or fully invalidated; only then are the adapter
            // and new listener objects taken from the model.
            if ((5L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    loadMoreListener = viewModel.createLoadMoreListener();
                    refreshListener = viewModel.createRefreshListener();
                }
            }

            // A null model leaves load-more disabled.
            if (viewModel != null) {
                loadMoreEnabled = viewModel.isEnabled();
            }
        }

        if ((5L & dirtyFlags) != 0L) {
            ViewBindings.setLoadMoreListener(this.recyclerView, loadMoreListener);
            ViewBindings.setRefreshListener(this.recyclerView, refreshListener);
            // With a null model, null listeners and a null adapter are passed to the view.
            this.recyclerView.setAdapter(adapter);
        }

        if ((7L & dirtyFlags) != 0L) {
            // Runs even when only bit 2 is set: flags of 2 update load-more without resetting the
            // adapter.
            ViewBindings.setLoadMoreEnabled(this.recyclerView, loadMoreEnabled);
        }

    }

    public static CellRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellRecyclerViewBinding(bindingComponent, view);
        }
    }
}
