/*
 * Binds the activity_download layout to typed fields: the constructor has the data binding library
 * walk the inflated tree once and pick out the root, a LinearLayout, the included toolbar's
 * binding and five views looked up by id, then calls invalidateAll. Pending work is kept as bits
 * in mDirtyFlags under the instance lock: 0x1 for a change in observable slot 0, 0x2 for a full
 * invalidation. executeBindings clears those bits and then runs the toolbar's pending bindings, so
 * the toolbar refreshes whenever this binding does.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class ActivityDownloadBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final TextView tvNum;
    public final TextView tvStorage;
    public final View viewUsedStorage;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1;

    static {
        // Eight slots, indexes 0 to 7; the toolbar layout included inside the view in slot 1 has
        // its binding placed in slot 2, and slots 3 to 7 are found by view id.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {2}, new int[] {R.layout.cell_general_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout, 3);
        VIEWS_WITH_IDS.put(R.id.tv_num, 4);
        VIEWS_WITH_IDS.put(R.id.pager, 5);
        VIEWS_WITH_IDS.put(R.id.view_used_storage, 6);
        VIEWS_WITH_IDS.put(R.id.tv_storage, 7);
    }

    public ActivityDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is how many observables this binding can watch, which is why
        // onFieldChange only handles slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view, once the view
        // has been mapped.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
        this.pager = (ViewPager) bindings[5];
        this.tabLayout = (TabLayout) bindings[3];
        this.tvNum = (TextView) bindings[4];
        this.tvStorage = (TextView) bindings[7];
        this.viewUsedStorage = (View) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passing the invalidation down marks the toolbar dirty too; hasPendingBindings likewise
        // counts the toolbar's pending work as pending here.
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

    public void setViewModel(ReportViewModel viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReportViewModel viewModel, int fieldId) {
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
            // Reading and clearing the flags in one locked step means a change arriving during the
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolbarBinding.executePendingBindings();
    }
    public static ActivityDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout was inflated with; a view with no tag fails the
        // check too, and the message then shows null.
        if (!"layout/activity_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDownloadBinding(bindingComponent, view);
    }
}
