/*
 * Shows one included cartoon cell inside a card and forwards a CartoonIntroduction to it. The card
 * in slot 0 is the root view, slot 1 is the inner layout that hosts the include, and slot 2 is the
 * cell's own binding. setCartoonIntroduction sets dirty bit 1 and schedules a rebind.
 * executeBindings passes the model to the cell and flushes it, and invalidateAll cascades a full
 * refresh into the cell.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

public class ItemCartoonInfoWithShadowBinding extends ViewDataBinding {
    /**
     * Three slots are used. The include is registered on slot 1 instead of the root, so the cell
     * binding comes back in slot 2.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final CardView card;
    private final CellCartoonInfo0Binding cartoonItem;
    private CartoonIntroduction cartoonIntroduction;

    private long mDirtyFlags = -1L;

    public final LinearLayout root;

    static {
        includes.setIncludes(1, new String[]{"cell_cartoon_info"}, new int[]{2}, new int[]{R.layout.cell_cartoon_info});
        sViewsWithIds = null;
    }

    public ItemCartoonInfoWithShadowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        // The field named root holds slot 1, the inner layout, not the root view passed in.
        this.root = (LinearLayout) bindings[1];
        this.root.setTag((Object) null);
        this.card = (CardView) bindings[0];
        this.card.setTag((Object) null);
        // This is a child binding rather than a view, so no tag is cleared.
        this.cartoonItem = (CellCartoonInfo0Binding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Cascades the refresh so the cell redraws everything on the next pass.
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
        // The cell's pending work counts as pending here too, because executeBindings flushes it.
        if (this.cartoonItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false, and a value for id 1 that is not a CartoonIntroduction fails
            // the cast.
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
        // Always returns false, so edits inside the model need the setter or invalidateAll to
        // appear.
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
            // Takes the snapshot and clears it under the lock, so a setter that runs during this
            // pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        CartoonIntroduction cartoonIntroduction = this.cartoonIntroduction;
        // A new model (bit 1) or a full refresh (bit 2) hands the model to the cell, and a null
        // model is passed on as null.
        if ((dirtyFlags & 3) != 0) {
            this.cartoonItem.setCartoonIntroduction(cartoonIntroduction);
        }
        // Called on every pass so the cell's own dirty bits are flushed together with the parent.
        this.cartoonItem.executePendingBindings();
    }

    public static ItemCartoonInfoWithShadowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is bound; any other view throws.
        if ("layout/item_cartoon_info_with_shadow_0".equals(view.getTag())) {
            return new ItemCartoonInfoWithShadowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
