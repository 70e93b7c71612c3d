/*
 * Data-binding class for a relative layout with three image views found by id and placed in
 * fields. It reserves one observed slot, which onFieldChange routes to a handler that sets dirty
 * bit 0x1 for fieldId 0. executeBindings writes nothing to the views and only clears the mask.
 * setVariable accepts id 38 without storing it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class HeadHomeBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 3 of the mapped array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_ranking, 1);
        sViewsWithIds.put(R.id.iv_peculiar, 2);
        sViewsWithIds.put(R.id.iv_beg, 3);
    }
    // views
    public final android.widget.ImageView ivBeg;
    public final android.widget.ImageView ivPeculiar;
    public final android.widget.ImageView ivRanking;
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set at first, so a rebind counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HeadHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root plus the three images.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBeg = (android.widget.ImageView) bindings[3];
        this.ivPeculiar = (android.widget.ImageView) bindings[2];
        this.ivRanking = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 2. Any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38 :
                return variableSet;
            default:
                return variableSet = false;
        }
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts slot 0's object to ObservableViewModel. Other slots return false.
                return onChangeViewModel((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and asks for a rebind.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
  
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a bit set concurrently is either
        // taken now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HeadHomeBinding bind(View root, DataBindingComponent component) {
        // Throws if the root's tag is not the head_me... head_home layout tag.
        if (!"layout/head_home_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new HeadHomeBinding(component, root);
    }

}
