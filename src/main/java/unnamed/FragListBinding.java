/*
 * Data-binding class for a layout holding an UltimateRecyclerView and a no-data image, both placed
 * in fields by the constructor. It observes no objects and binds no data: executeBindings just
 * clears the dirty mask, and bind checks the root's layout tag before constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class FragListBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ult_rv, 1);
        sViewsWithIds.put(R.id.iv_nodata, 2);
    }
    // views
    public final android.widget.ImageView ivNodata;
    private final android.widget.RelativeLayout rootLayout;
    public final com.marshalchen.ultimaterecyclerview.UltimateRecyclerView ultRv;

    private long mDirtyFlags = -1L;

    public FragListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Three slots: the root and the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivNodata = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ultRv = (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 2, so hasPendingBindings reports work until the next
                // executeBindings.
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
            // Id 12 is reported as handled, but its value is not kept. Other ids return false.
            case 12 : {
                return variableSet = true;
            }
            default:
                return variableSet = false;
        }
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
  
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragListBinding bind(View root, DataBindingComponent component) {
        // A null tag also fails this check and throws with "null" in the message.
        if (!"layout/frag_list_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragListBinding(component, root);
    }

}
