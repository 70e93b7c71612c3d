/*
 * Binds the activity_history_record layout: the root and a LinearLayout are mapped from binding
 * tags, the included toolbar's binding is stored in slot 2, and relFrag, a RelativeLayout, is
 * looked up by view id into slot 3. Pending work lives in mDirtyFlags under the instance lock;
 * invalidateAll sets 0x2 and forwards to the toolbar, a slot 0 change sets 0x1. executeBindings
 * clears the bits and runs the toolbar's pending bindings; hasPendingBindings is true while either
 * side has work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prinezo.www.R;

public class ActivityHistoryRecordBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final RelativeLayout relFrag;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    /**
     * The -1 start value lasts only until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Four slots, 0 to 3; INCLUDES ties slot 1 to the toolbar binding in slot 2, and
        // VIEWS_WITH_IDS ties the rel_frag id to slot 3.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rel_frag, 3);
    }

    public ActivityHistoryRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Passes one as the count of observables this binding can watch.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
        // Left tagged, as it was found by id rather than by binding tag.
        this.relFrag = (RelativeLayout) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, since any own bit already returns
        // true.
        if (this.toolbarBinding.hasPendingBindings()) {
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

    public void setViewModel(PlaceholderPresenter viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object from slot 0 must be a PlaceholderPresenter, or the cast throws.
                return onChangeViewModel((PlaceholderPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlaceholderPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 stands for a change to the whole object; other ids are ignored and
                // return false.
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
        this.toolbarBinding.executePendingBindings();
    }
    public static ActivityHistoryRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws RuntimeException naming the tag found.
        if (!"layout/activity_history_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryRecordBinding(bindingComponent, view);
    }
}
