/*
 * Binds a detail view to a UserNeedLogViewModel. setBegDetail registers the model as observed slot
 * 0, stores it and marks it dirty, and change notifications from the model set further dirty bits.
 * executeBindings re-registers the current model, reads the name and total user count from its
 * userNeedLog, formats the total through a string resource and writes both texts. It then runs the
 * included toolbar binding. The dirty bits in mDirtyFlags are changed and consumed only under the
 * object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.ListUserNeedLog;

public class ActivityBegDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(10);
        // The toolbar layout is included inside the view at index 1 and returned as its own
        // binding at index 4.
        sIncludes.setIncludes(1,
                new String[]{"cell_general_toolbar"},
                new int[]{4}, new int[]{R.layout.cell_general_toolbar});
        // Id-mapped views fill indexes 5 to 8; these are looked up by id and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_pic, 5);
        sViewsWithIds.put(R.id.rel_frag, 6);
        sViewsWithIds.put(R.id.rel_btn, 7);
        sViewsWithIds.put(R.id.tv_beg, 8);
    }

    public final RelativeLayout relBtn;
    public final RelativeLayout relFrag;
    public final RelativeLayout relPicContainer;
    public final CellGeneralToolbarBinding includedToolbar;
    public final TextView tvTotalBeg;
    public final TextView tvBegName;
    public final View rootView;
    // views
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout relPic;
    private final TextView tvBeg;
    // variables
    private UserNeedLogViewModel model;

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

    public ActivityBegDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns 9 entries: 0 to 3 come from binding tags, 4 is the toolbar binding,
        // and 5 to 8 are filled by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relPic = (RelativeLayout) bindings[1];
        this.relPic.setTag(null);
        // tvBeg is the tag-found view at index 3 that receives the formatted total; the view with
        // id tv_beg sits at index 8 and is assigned to tvTotalBeg.
        this.tvBeg = (TextView) bindings[3];
        this.tvBeg.setTag(null);
        this.relBtn = (RelativeLayout) bindings[7];
        this.relFrag = (RelativeLayout) bindings[6];
        this.relPicContainer = (RelativeLayout) bindings[5];
        this.includedToolbar = (CellGeneralToolbarBinding) bindings[4];
        this.tvTotalBeg = (TextView) bindings[8];
        this.tvBegName = (TextView) bindings[2];
        this.tvBegName.setTag(null);
        // Index 1 again, so this is the same view as relPic.
        this.rootView = (View) bindings[1];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh and lies inside the 0x7 mask that executeBindings
            // tests.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is routed to setBegDetail; any other id returns false.
        switch (variableId) {
            case 38:
                setBegDetail((UserNeedLogViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBegDetail(UserNeedLogViewModel begDetail) {
        // registers the model as observed field 0
        updateRegistration(0, begDetail);
        this.model = begDetail;
        synchronized (this) {
            // Bit 0x1 marks the model as replaced; a whole-object change notification sets the
            // same bit.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBegDetailModelField((UserNeedLogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBegDetailModelField(UserNeedLogViewModel begDetailModel, int fieldId) {
        // Field 0 sets 0x1 and field 22 sets 0x2; both lie inside the 0x7 mask, so either one
        // leads to the same refresh of both texts. Other field ids return false and schedule
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNeedLogViewModel begDetail = this.model;
        String totalUserStringValue = null;
        String nameValue = null;
        // 0x7 covers a new or changed model (0x1), field 22 (0x2) and invalidateAll (0x4); any one
        // of them refreshes both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering again keeps slot 0 pointed at the model held now.
            updateRegistration(0, begDetail);
            ListUserNeedLog mUserNeedLog = null;
            int totalUserValue = 0;
            if (begDetail != null) {
                mUserNeedLog = begDetail.userNeedLog;
            }
            // With a null model or a null userNeedLog, the name stays null and the count stays 0,
            // and that 0 is still formatted into the total text.
            if (mUserNeedLog != null) {
                nameValue = mUserNeedLog.getName();
                totalUserValue = mUserNeedLog.getTotalUser();
            }
            // getString with format arguments substitutes the count into the template; for
            // example, a log with 5 users gives the template filled in with 5.
            totalUserStringValue = getRoot().getResources().getString(R.string.total_beg, totalUserValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvBeg.setText(totalUserStringValue);
            this.tvBegName.setText(nameValue);
        }
        // Runs the toolbar bindings on every pass, whether or not the model bits were set.
        includedToolbar.executePendingBindings();
    }

    public static ActivityBegDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; anything else throws.
        if (!"layout/activity_beg_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBegDetailBinding(bindingComponent, view);
    }
}
