/*
 * Binds a placeholder row that takes no variables: it exposes the root layout and the tip text
 * view, and each pass only consumes the dirty flags, so the views keep what the layout inflates
 * with.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ItemPlaceHolderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_tip is found by id into slot 1; the root in slot 0 comes from its binding tag.
        sViewsWithIds.put(R.id.tv_tip, 1);
    }
    // views
    private final android.widget.LinearLayout linRoot;
    public final android.widget.TextView tvTip;

    private long mDirtyFlags = -1L;

    public ItemPlaceHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[1];
        // tvTip keeps its tag because it was found by id, not by a binding tag.
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is rejected, since this layout declares no variables.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemPlaceHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_place_holder_0"; any other tag, or none,
        // throws.
        if (!"layout/item_place_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaceHolderBinding(bindingComponent, view);
    }

}
