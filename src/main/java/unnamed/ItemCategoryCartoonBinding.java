/*
 * Binds two CartoonIntroduction values to two included cartoon cells placed in one root layout.
 * setIntroFirst marks bit 1, setIntroSecond marks bit 2, and invalidateAll marks bit 4 and
 * cascades into both cells. executeBindings sends introSecond to firstItem when bit 2 or 4 is set,
 * and introFirst to secondItem when bit 1 or 4 is set. It then flushes both cells, which hold the
 * actual views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

public class ItemCategoryCartoonBinding extends ViewDataBinding {
    /**
     * Both includes hang off slot 0 and return their bindings in slots 1 and 2.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    public final CellCartoonInfo0Binding firstItem;
    /**
     * Bit 1 is introFirst, bit 2 introSecond and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout root;
    public final CellCartoonInfo0Binding secondItem;
    private CartoonIntroduction introFirst;
    private CartoonIntroduction introSecond;

    static {
        includes.setIncludes(0, new String[]{"cell_cartoon_info", "cell_cartoon_info"}, new int[]{1, 2}, new int[]{R.layout.cell_cartoon_info, R.layout.cell_cartoon_info});
        sViewsWithIds = null;
    }

    public ItemCategoryCartoonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.firstItem = (CellCartoonInfo0Binding) bindings[1];
        // These are child bindings rather than views, so no tags are cleared.
        this.secondItem = (CellCartoonInfo0Binding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Cascades into both cells so that a full refresh redraws them too.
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
        // Stops at the first cell that has pending work.
        if (this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 21 and 27 map to the two setters, and other ids return false.
            case 21:
                setIntroSecond((CartoonIntroduction) variable);
                break;
            case 27:
                setIntroFirst((CartoonIntroduction) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks only bit 1, so only the block guarded by mask 5 reruns.
     */
    public void setIntroFirst(CartoonIntroduction introFirst) {
        this.introFirst = introFirst;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public void setIntroSecond(CartoonIntroduction introSecond) {
        this.introSecond = introSecond;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so edits inside either introduction need a setter or invalidateAll
        // to appear.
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
        CartoonIntroduction introFirst = this.introFirst;
        CartoonIntroduction introSecond = this.introSecond;
        // Mask 6 is bit 2 or bit 4, so only a change to introSecond or a full refresh touches
        // firstItem. Example: after setIntroFirst alone the flags are 1, so this block is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.firstItem.setCartoonIntroduction(introSecond);
        }
        // Mask 5 is bit 1 or bit 4, so a change to introFirst or a full refresh updates
        // secondItem.
        if ((dirtyFlags & 5) != 0) {
            this.secondItem.setCartoonIntroduction(introFirst);
        }
        // Both cells are flushed on every pass, whether or not this binding changed anything.
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
    }

    public static ItemCategoryCartoonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; otherwise this throws.
        if ("layout/item_category_cartoon_0".equals(view.getTag())) {
            return new ItemCategoryCartoonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
