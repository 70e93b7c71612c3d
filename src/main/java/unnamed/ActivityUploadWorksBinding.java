/*
 * Ties the upload-works screen's root CoordinatorLayout to the data binding framework without
 * writing any values into views. The constructor maps the single root view, clears its tag and
 * calls invalidateAll, which schedules a pass of executeBindings. That pass only takes and clears
 * the pending dirty bits. Bit 0x1 marks a change reported by the observable in local slot 0, and
 * bit 0x2 marks a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityUploadWorksBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CoordinatorLayout root;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor
     * finishes; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityUploadWorksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 38 is reported as set, but the value is not stored anywhere; every other id
        // returns false.
        if (variableId != 38) {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObservable(ObservableViewModel Observable) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is routed here, matching the single observable slot reserved by the 1 passed
        // to the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the observable raises bit 0x1 and reports the change as handled; any other
     * field id is ignored.
     */
    private boolean onChangeObservable(ObservableViewModel Observable, int fieldId) {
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
            // Reading and zeroing the flags under the lock means a change that arrives during the
            // pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityUploadWorksBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. The constructor clears it, so a second bind on
        // the same root throws.
        if (!"layout/activity_upload_works_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUploadWorksBinding(bindingComponent, root);
    }
}
