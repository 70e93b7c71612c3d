/*
 * Binds a screen made of a root coordinator, a content layout and an included recycler-view cell,
 * and it stores no variables of its own. Its flags record only a full refresh (0x2) and a change
 * to the whole slot-0 object (0x1). executeBindings clears them and forwards the work to the
 * included cell's binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;

public class CartoonGraphDecodeActivityBinding extends ViewDataBinding {
    /**
     * Three slots: the root is 0, layoutContent is 1, and the included cell_recycler_view binding,
     * hosted inside slot 1, is 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layoutContent;
    private final CoordinatorLayout layoutRoot;
    private final CellRecyclerViewBinding recyclerViewCell;
    private long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(1, new String[]{"cell_recycler_view"}, new int[]{2}, new int[]{R.layout.cell_recycler_view});
        // Null because every view here is located through its binding tag, not by id.
        sViewsWithIds = null;
    }

    public CartoonGraphDecodeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.recyclerViewCell = (CellRecyclerViewBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 2 is the full-refresh bit; the included cell is invalidated as well so both rebind
            // together.
            dirtyFlags = 2;
        }
        recyclerViewCell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 38 is accepted and reported as set without storing anything; any other id returns
            // false.
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside the lock; no view write here depends on them, only
        // the included binding is flushed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        recyclerViewCell.executePendingBindings();
    }

    public static CartoonGraphDecodeActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/activity_cartoon_graph_decode_0", otherwise a
        // RuntimeException is thrown.
        if (!"layout/activity_cartoon_graph_decode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartoonGraphDecodeActivityBinding(bindingComponent, view);
    }
}
