/*
 * Binds the activity_home layout: the root and a LinearLayout come from binding tags into slots 0
 * and 1, and appBar, an AppBarLayout, is found by view id into slot 2; no layouts are included.
 * mDirtyFlags records pending work under the instance lock, with 0x2 for invalidateAll and 0x1 for
 * a change in observable slot 0, and executeBindings clears it without changing any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;

public class ActivityHomeBinding extends ViewDataBinding {

    /**
     * INCLUDES is null since nothing is included; only the id table is needed.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final AppBarLayout appBar;
    
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 2);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: root, LinearLayout and the app bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);

        this.appBar = (AppBarLayout) bindings[2];

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        // Tag-mapped views lose their binding tag once mapped.
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later call to executeBindings rather than running it now;
        // executePendingBindings forces it sooner.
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

    public void setViewModel(RefreshPresenter viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot 0 object must be a RefreshPresenter, or the cast throws.
                return onChangeViewModel((RefreshPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RefreshPresenter viewModel, int fieldId) {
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
    }
    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_home tag, or construction is refused with a
        // RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
