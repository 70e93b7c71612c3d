/*
 * Binds the activity_login layout: four layouts from binding tags (the root and three
 * LinearLayouts), the included toolbar's binding in slot 4, and a TextView plus three ImageViews
 * found by view id in slots 5 to 8. Pending work sits in mDirtyFlags under the instance lock; a
 * change in observable slot 0 sets 0x1, and invalidateAll sets 0x2 and passes the invalidation to
 * the toolbar. executeBindings clears the bits and runs the toolbar's pending bindings, and
 * hasPendingBindings also reports toolbar work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView ivQq;
    public final ImageView ivSinaWeibo;
    public final ImageView ivWeixin;
    public final TextView txtLogin;

    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayoutLeft;
    private final LinearLayout linearLayoutRight;
    private final LinearLayout linearLayoutTop;
    private final CellGeneralToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1;

    static {
        // Nine slots; the toolbar is included inside the LinearLayout in slot 1, and its binding
        // sits in slot 4, after the two LinearLayouts in slots 2 and 3.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {4}, new int[] {R.layout.cell_general_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_login, 5);
        VIEWS_WITH_IDS.put(R.id.iv_qq, 6);
        VIEWS_WITH_IDS.put(R.id.iv_weixin, 7);
        VIEWS_WITH_IDS.put(R.id.iv_sina_weibo, 8);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);

        // Slot numbers follow the id table, not field order: the three ImageView fields take slots
        // 6, 8 and 7 in the order written.
        this.ivQq = (ImageView) bindings[6];
        this.ivSinaWeibo = (ImageView) bindings[8];
        this.ivWeixin = (ImageView) bindings[7];

        // Slots 0 to 3 are tag-mapped, so their binding tags are cleared once mapped.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayoutTop = (LinearLayout) bindings[1];
        this.linearLayoutTop.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[4];
        this.linearLayoutLeft = (LinearLayout) bindings[2];
        this.linearLayoutLeft.setTag(null);
        this.linearLayoutRight = (LinearLayout) bindings[3];
        this.linearLayoutRight.setTag(null);
        this.txtLogin = (TextView) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Keeps the toolbar marked dirty whenever this binding is fully invalidated.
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
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A true result tells the caller the id was handled; id 38 is accepted but not stored.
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

    public void setViewModel(LoginPresenter viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any object in slot 0 must be a LoginPresenter, or the cast throws.
                return onChangeViewModel((LoginPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoginPresenter viewModel, int fieldId) {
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
            // Clearing under the lock, then running the toolbar outside it, means a flag set
            // meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.toolbarBinding.executePendingBindings();
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not the activity_login one.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
