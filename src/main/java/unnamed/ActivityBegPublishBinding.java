/*
 * Binds a publish form with two text inputs and an included toolbar. It holds no data variables
 * and sets no text, so the edit fields are read and written by whatever code obtains them through
 * etName and etWords. Executing the binding only clears the dirty mask and runs the toolbar
 * binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prinezo.www.R;

public class ActivityBegPublishBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is included inside the view at index 1 as binding index 2; the two edit
        // fields follow at 3 and 4, found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"cell_general_toolbar"},
                new int[]{2}, new int[]{R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.edit_words, 4);
    }

    public final EditText etName;
    public final EditText etWords;
    private final CellGeneralToolbarBinding includedToolbar;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout llContent;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityBegPublishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five entries: 0 and 1 come from binding tags, 2 is the toolbar binding, and 3 and 4 are
        // found by id, so only 0 and 1 have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[3];
        this.etWords = (EditText) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.includedToolbar = (CellGeneralToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh; its only effect is the toolbar call in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 12; any other id returns false.
        switch (variableId) {
            case 12:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A slot 0 change is passed on as an ObservableViewModel; returning true makes the
            // library schedule a rebind.
            case 0:
                return onChangeBegPublishModelField((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBegPublishModelField(ObservableViewModel begPublishModel, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1; other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so each bit is consumed exactly once.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar binding is the only work done on each pass.
        includedToolbar.executePendingBindings();
    }

    public static ActivityBegPublishBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root carrying any tag other than this layout's, or none, throws.
        if (!"layout/activity_beg_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBegPublishBinding(bindingComponent, view);
    }
}
