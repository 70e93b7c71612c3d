/*
 * Holds a footer layout that has a subscribe text inside a LinearLayout root. One observable local
 * field is reserved, and onFieldChange marks bit 1 when that field reports field id 0.
 * executeBindings only clears the flags, so no view is written.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class FootHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final TextView subscribeText;
    private long mDirtyFlags = -1L;

    public FootHomeBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, and slot 1 is the subscribe text found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscribeText = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 38 is accepted and ignored.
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
                return this.onChangeItem((ObservableViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ObservableViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 marks the item as changed; returning true makes the framework request
                    // a rebind.
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Swaps the flags to zero under the lock, so hasPendingBindings is false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_subcribe, 1);
    }

    public static FootHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this tag fails with a RuntimeException naming the tag it has.
        if (!"layout/foot_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FootHomeBinding(bindingComponent, view);
        }
    }
}
