/*
 * Wraps one included cell layout and forwards a CartoonIntroduction to it. The constructor maps
 * the root to slot 0 and the included cell binding to slot 1, then invalidateAll marks both this
 * binding and the child dirty. setCartoonIntroduction sets bit 1 and schedules a rebind.
 * executeBindings hands the model to the child and then flushes it, so the child does the actual
 * view work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

public class ItemCartoonInfo0Binding extends ViewDataBinding {
    /**
     * Slot 0, the root, hosts the include of cell_cartoon_info, and that include's binding lands
     * in slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    private final CellCartoonInfo0Binding cartoonItem;
    private CartoonIntroduction cartoonIntroduction;

    private long mDirtyFlags = -1L;

    public final LinearLayout root;

    static {
        includes.setIncludes(0, new String[]{"cell_cartoon_info"}, new int[]{1}, new int[]{R.layout.cell_cartoon_info});
        sViewsWithIds = null;
    }

    public ItemCartoonInfo0Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        // No tag is cleared here because slot 1 holds the child binding, not a view.
        this.cartoonItem = (CellCartoonInfo0Binding) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated as well, so its views are fully redrawn on the next pass and
        // not only when a new model arrives.
        this.cartoonItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings flushes the child.
        if (this.cartoonItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids other than 1 return false.
            case 1:
                setCartoonIntroduction((CartoonIntroduction) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCartoonIntroduction(CartoonIntroduction cartoonIntroduction) {
        this.cartoonIntroduction = cartoonIntroduction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so changes inside the model are not observed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartoonIntroduction cartoonIntroduction = this.cartoonIntroduction;
        // Bit 1 (new model) or bit 2 (full refresh) pushes the model down to the child, which then
        // marks its own dirty bit.
        if ((dirtyFlags & 3) != 0) {
            this.cartoonItem.setCartoonIntroduction(cartoonIntroduction);
        }
        // Runs on every pass, even when nothing here changed. This flushes work queued in the
        // child through its own setters or invalidateAll together with the parent.
        this.cartoonItem.executePendingBindings();
    }

    public static ItemCartoonInfo0Binding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag throws instead of binding the wrong layout.
        if ("layout/item_cartoon_info_0".equals(view.getTag())) {
            return new ItemCartoonInfo0Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
