/*
 * Binds a screen made of a root view and one container view, with no bound variables. The
 * constructor maps both views, clears their tags and schedules a first pass. Setters and
 * field-change hooks only set bits in dirtyFlags, and executeBindings only takes and clears them,
 * so a rebind leaves the views untouched.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityConcernListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, like includes, so mapBindings returns just two slots: 0 for the root and 1 for the
     * container.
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

    public ActivityConcernListBinding(DataBindingComponent bindingComponent, View root) {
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
     * Overwrites the pending bits with the full-refresh bit 0x2 and requests a rebind.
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
     * Only field id 0 counts as a change; it marks 0x1 and returns true so a rebind is requested.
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
        // Takes and clears the flags under the lock; nothing else reads them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * A view not tagged for this layout throws RuntimeException.
     */
    public static ActivityConcernListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_concern_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcernListBinding(bindingComponent, view);
    }
}
