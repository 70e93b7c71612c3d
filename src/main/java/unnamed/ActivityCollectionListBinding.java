/*
 * Binds a two-view screen, a root and a container, that has no bound variables. The constructor
 * maps both views, clears their tags and schedules a first pass. invalidateAll, field changes and
 * setVariable only touch dirtyFlags. executeBindings just takes and clears those flags, so a
 * rebind updates nothing on screen.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityCollectionListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Both tables are null, so mapBindings gets no includes and no id list and returns two slots:
     * 0 for the root and 1 for the container.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }
    // views
    private final LinearLayout container;
    private final CoordinatorLayout root;
    // variables
    private long dirtyFlags = -1;

    public ActivityCollectionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x2, dropping any other pending bits.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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
                return onChangeData((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks bit 0x1 and returns true so a rebind is requested; other field ids are
     * ignored.
     */
    private boolean onChangeData(ObservableViewModel Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; no view depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * A view tagged for another layout, or not tagged, throws RuntimeException.
     */
    public static ActivityCollectionListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_collection_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectionListBinding(bindingComponent, view);
    }
}
