/*
 * Binds a direct message screen: the text field is found by id, and the content layout holds an
 * included toolbar binding. No variable of this binding affects a view. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the toolbar, so the toolbar refreshes
 * whenever this binding does.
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

public class ActivityDirectMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the content layout hosting the include, 2 the toolbar
        // binding and 3 the edit field.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, new String[]{"cell_general_toolbar"}, new int[]{2}, new int[]{R.layout.cell_general_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_words, 3);
    }

    // views
    public final EditText editWords;
    private final CoordinatorLayout root;
    private final CellGeneralToolbarBinding toolbar;
    private final LinearLayout llContent;

    // variables
    private long dirtyFlags = -1;

    public ActivityDirectMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.editWords = (EditText) bindings[3];
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.toolbar = (CellGeneralToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks a full refresh here and in the toolbar before asking for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(MessageViewModel message) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((MessageViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, which leads to a rebind; other field ids return
     * false.
     */
    private boolean onChangeMessage(MessageViewModel Message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock; the toolbar's pending bindings are then
        // applied in the same pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * The root's tag must match this layout's marker, or RuntimeException is thrown.
     */
    public static ActivityDirectMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_direct_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDirectMessageBinding(bindingComponent, view);
    }
}
