/*
 * Binds a scroll view whose inner linear layout includes three sub-layouts, each with its own
 * binding object, and forwards one UserInfo to all three. setUserInfo stores the value and sets
 * bit 0x2. invalidateAll sets bit 0x4 and also invalidates every child. executeBindings pushes the
 * UserInfo into the children when either bit is set, then runs each child's pending bindings.
 * hasPendingBindings checks this binding's mask before the children's.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;

public class FragMeBinding extends ViewDataBinding  {

    private UserInfo userInfo;
    /**
     * Sized for five binding slots: the scroll view, the linear layout and the three included
     * bindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit in parent slot 1. The tag names, slots 2 to 4 and layout ids are
        // parallel arrays and must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"head_me", "cell_my_works", "cell_me_option_settings"},
            new int[]{2, 3, 4}, new int[]{R.layout.head_me,
                R.layout.cell_my_works, R.layout.cell_me_option_settings});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout linearLayout;
    private final HeadMeBinding headMe;
    private final CellMyWorksBinding cellMyWorks;
    private final CellMeOptionSettingsBinding cellMeOptionSettings;

    private long mDirtyFlags = -1L;

    public FragMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Slots 2 to 4 hold child binding objects, not views.
        this.headMe = (HeadMeBinding) bindings[2];
        this.cellMyWorks = (CellMyWorksBinding) bindings[3];
        this.cellMeOptionSettings = (CellMeOptionSettingsBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing, which drops any earlier bits.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        headMe.invalidateAll();
        cellMyWorks.invalidateAll();
        cellMeOptionSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headMe.hasPendingBindings()) {
            return true;
        }
        if (cellMyWorks.hasPendingBindings()) {
            return true;
        }
        if (cellMeOptionSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
             // Id 34 stores the UserInfo and returns true. Id 38 returns true without storing
             // anything, and other ids return false.
             case 34 :
                setUserInfo((UserInfo) variable);
                variableSet= true;
                break;
            case 38 :
                return variableSet;
            default:
                return variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CartoonIntroductionPresenter viewModel) {
    }
    /**
     * No observer is registered on the UserInfo. Only a new call here or invalidateAll sends it on
     * to the children.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The bit 0x1 set by this handler lies outside executeBindings' 0x6 test, so it
                // marks bindings pending without resending the UserInfo.
                return onChangeViewModel((CartoonIntroductionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CartoonIntroductionPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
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
        com.prinezo.www.model.UserInfo userInfo = this.userInfo;
        // Example: after construction the mask is 4, and 4 & 6 is nonzero, so each child gets the
        // current UserInfo, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                    headMe.setUserInfo(userInfo);
                    cellMyWorks.setUserInfo(userInfo);
                    cellMeOptionSettings.setUserInfo(userInfo);
        }
        // The children are executed on every pass, whatever this binding's bits are.
        headMe.executePendingBindings();
        cellMyWorks.executePendingBindings();
        cellMeOptionSettings.executePendingBindings();
    }

    public static FragMeBinding bind(View root, DataBindingComponent component) {
        if (!"layout/frag_me_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragMeBinding(component, root);
    }

}
