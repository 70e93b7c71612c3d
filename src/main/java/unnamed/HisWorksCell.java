/*
 * Data-binding class for a row that shows two cartoon introductions in included cells. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, pushes only the changed introductions into the included bindings, and
 * then runs their pending work. mDirtyFlags is only read and written inside synchronized blocks,
 * so a bit set after the snapshot stays for the next pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

/**
 * Binding for cell_see_more_his_works: two included cartoon cells side by side, the first fed
 * firstCartoon and the second fed secondCartoon.
 */
public class HisWorksCell extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    public final CellCartoonInfo0Binding firstItem;
    /**
     * Bit 1 marks a new firstCartoon, bit 2 a new secondCartoon, and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout root;
    public final CellCartoonInfo0Binding secondItem;
    private CartoonIntroduction firstCartoon;
    private CartoonIntroduction secondCartoon;

    static {
        includes.setIncludes(0, new String[]{"cell_cartoon_info", "cell_cartoon_info"}, new int[]{1, 2}, new int[]{R.layout.cell_cartoon_info, R.layout.cell_cartoon_info});
        sViewsWithIds = null;
    }

    public HisWorksCell(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: index 0 is the root layout, and 1 and 2 are the included cells
        // set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.firstItem = (CellCartoonInfo0Binding) bindings[1];
        this.secondItem = (CellCartoonInfo0Binding) bindings[2];
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pushes both introductions even
        // if no setter ran.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 39 and 40 go to the two setters. Any other id returns false, which tells the caller
        // the variable was not taken.
        switch (variableId) {
            case 39:
                setFirstCartoon((CartoonIntroduction) variable);
                break;
            case 40:
                setSecondCartoon((CartoonIntroduction) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFirstCartoon(CartoonIntroduction firstCartoon) {
        this.firstCartoon = firstCartoon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public void setSecondCartoon(CartoonIntroduction secondCartoon) {
        this.secondCartoon = secondCartoon;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4. After only setFirstCartoon the flags
        // are 1, so 1&5 updates the first cell and 1&6 skips the second. A full refresh (4)
        // updates both.
        if ((dirtyFlags & 5) != 0) {
            this.firstItem.setCartoonIntroduction(this.firstCartoon);
        }
        if ((dirtyFlags & 6) != 0) {
            this.secondItem.setCartoonIntroduction(this.secondCartoon);
        }
        // The included cells run their pending work on every pass, whether or not their
        // introduction changed.
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
    }

    public static HisWorksCell bind(View view, DataBindingComponent bindingComponent) {
        // Only a view that carries this layout tag is accepted; any other tag throws.
        if ("layout/cell_see_more_his_works_0".equals(view.getTag())) {
            return new HisWorksCell(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
