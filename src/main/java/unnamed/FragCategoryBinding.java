/*
 * Data-binding class for a layout whose constructor puts the root and five id-mapped views into
 * fields. A dirty-flag mask tracks whether a rebind is pending. No data reaches the views, because
 * executeBindings only reads and clears the mask. bind checks the root's layout tag before
 * constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class FragCategoryBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, which has
     * no id entry and is read from index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_action_bar, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.iv_nodata, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    public final android.widget.FrameLayout flContainer;
    public final android.widget.ImageView ivNodata;
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTip;
    public final View viewActionBar;

    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[2];
        this.ivNodata = (android.widget.ImageView) bindings[4];
        this.listView = (android.widget.ListView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[5];
        this.viewActionBar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 2 rather than OR-ing, so earlier bits are dropped. Any nonzero mask makes
     * hasPendingBindings return true.
     */
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 38 is reported as handled, but its value is not stored. Every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 38 :
                return variableSet = true;
            default:
                return variableSet = false;
        }
        
    }

    public void setViewModel(CartoonIntroViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CartoonIntroViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. Other field ids are
     * ignored.
     */
    private boolean onChangeViewModel(CartoonIntroViewModel viewModel, int fieldId) {
        switch (fieldId) {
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
        // Takes and clears the mask under the lock. No view is written, so a rebind here only
        // empties the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragCategoryBinding bind(View root, DataBindingComponent component) {
        // A null or different root tag throws a RuntimeException whose message shows the tag.
        if (!"layout/frag_category_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragCategoryBinding(component, root);
    }

}
