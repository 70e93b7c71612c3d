/*
 * Holds the views of a single row inside a RelativeLayout root: a tip text, a go icon and a
 * message count text. mapBindings fills four slots, the root by its tag and the other three
 * through the id table built in the static block. No data is bound, since setVariable discards id
 * 34 and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class CellTipAndGoBinding extends ViewDataBinding {
    /**
     * Assigned in the static block below, which runs during class initialization before any
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView goIcon;
    private final RelativeLayout mboundView0;
    public final TextView msgNumText;
    public final TextView tipText;
    private long mDirtyFlags = -1L;

    public CellTipAndGoBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.goIcon = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNumText = (TextView) bindings[3];
        this.tipText = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit set; hasPendingBindings stays true until executeBindings
            // zeroes it.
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
            // Known id: the value is dropped and true is returned.
            case 34:
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.iv_go, 2);
        sViewsWithIds.put(R.id.tv_msg_num, 3);
    }

    public static CellTipAndGoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this tag fails with a RuntimeException naming the tag it has.
        if (!"layout/cell_tip_and_go_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellTipAndGoBinding(bindingComponent, view);
        }
    }
}
