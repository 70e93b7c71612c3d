/*
 * Binds a screen whose content layout holds an included toolbar and a fragment container, and
 * keeps the toolbar's own binding. The includes table tells mapBindings that slot 1 hosts the
 * include and slot 2 receives its binding object. invalidateAll, hasPendingBindings and
 * executeBindings each forward to that child so both refresh together. No variable of this binding
 * reaches a view, so its own pass only clears the flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prinezo.www.R;

public class ActivityCoinRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the content layout, 2 the included toolbar and 3 the
        // fragment container.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 is the parent of the include. mapBindings stores the toolbar's binding object,
        // not a plain view, in slot 2; the constructor casts it accordingly.
        includes.setIncludes(1, new String[]{"cell_general_toolbar"}, new int[]{2}, new int[]{R.layout.cell_general_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rel_frag, 3);
    }

    // views
    public final RelativeLayout relFrag;
    private final CoordinatorLayout root;
    private final CellGeneralToolbarBinding toolbar;
    private final LinearLayout llContent;

    // variables
    private long dirtyFlags = -1;

    public ActivityCoinRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.toolbar = (CellGeneralToolbarBinding) bindings[2];
        this.relFrag = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidating the toolbar here makes its next pass redraw everything as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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

    public void setItem(FavoriteViewModel item) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FavoriteViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, which makes the base class request a rebind.
     */
    private boolean onChangeItem(FavoriteViewModel Item, int fieldId) {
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
        // The flags are taken and cleared under the lock. The toolbar is then executed at once so
        // it is not left pending after this binding's pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * A view without this layout's tag throws RuntimeException instead of being wrapped.
     */
    public static ActivityCoinRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoinRecordBinding(bindingComponent, view);
    }
}
