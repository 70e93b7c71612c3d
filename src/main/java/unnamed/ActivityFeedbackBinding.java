/*
 * Binds the activity_feedback layout: the root and a LinearLayout come from binding tags, the
 * included toolbar's binding lands in slot 2, and editWords is found by view id into slot 3.
 * mDirtyFlags holds pending work under the instance lock, 0x1 for a change in observable slot 0
 * and 0x2 for a full invalidation. Both invalidateAll and executeBindings forward to the toolbar
 * binding, and hasPendingBindings also asks it, so the two stay in step.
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

public class ActivityFeedbackBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final EditText editWords;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1;

    static {
        // Four slots: the toolbar is included inside the LinearLayout in slot 1 and its binding is
        // stored in slot 2.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.edit_words, 3);
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);

        // The id-mapped view keeps its tag; only tag-mapped views have it cleared below.
        this.editWords = (EditText) bindings[3];

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Sets rather than ORs the flag, so an earlier 0x1 bit is replaced by the
        // full-invalidation bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 38:
                // accepted, but nothing is bound to it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActionViewModel viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The watched object must be an ActionViewModel; any other type makes the cast
                // throw.
                return onChangeViewModel((ActionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ActionViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work synchronously in the same pass, after this binding's own
        // flags are cleared.
        toolbarBinding.executePendingBindings();
    }
    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the root's tag before building, so a view from another layout fails at once.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
