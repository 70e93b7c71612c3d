/*
 * Binds an award detail screen to a UserAward. The constructor takes each view out of the inflated
 * layout by index. setAward stores the award, marks it dirty and asks for a rebind. On the rebind,
 * executeBindings reads the logo, status, gold and the receiver's express details, formats them
 * through string resources and writes them to the views, then runs the included toolbar binding.
 * Pending work is kept as bits in mDirtyFlags; every writer changes them under the object's lock,
 * and executeBindings takes and clears them in one step.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.Express;
import com.prinezo.www.model.UserAward;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class ActivityAwardDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, the shared toolbar, placed inside the view at index 1 and
     * returned as its own binding at index 9.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each with the binding index it fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"cell_general_toolbar"},
                new int[]{9}, new int[]{R.layout.cell_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_express, 11);
        sViewsWithIds.put(R.id.tv_serial, 12);
    }

    public final CellGeneralToolbarBinding includedToolbar;
    public final RoundRectImageView ivLogo;
    public final TextView tvExpress;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSerial;
    public final TextView tvStatus;
    /**
     * Filled from binding index 1, so it is the same view as llContent.
     */
    public final View rootView;
    // views
    private final CoordinatorLayout rootLayout;
    private final TextView tvReceiver;
    private final TextView tvPhone;
    private final TextView tvAddress;
    private final TextView tvPostcode;
    private final LinearLayout llContent;
    // variables
    private UserAward award;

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

    public ActivityAwardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observable slot, the localFieldId 0 that onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // mapBindings walks the layout and returns 13 entries: views carrying a binding tag, the
        // sViewsWithIds views found by id at 10 to 12, and the toolbar binding at 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivLogo = (RoundRectImageView) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // views at 10 to 12 were found by id and are left untouched.
        this.ivLogo.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.tvReceiver = (TextView) bindings[5];
        this.tvReceiver.setTag(null);
        this.tvPhone = (TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvAddress = (TextView) bindings[7];
        this.tvAddress.setTag(null);
        this.tvPostcode = (TextView) bindings[8];
        this.tvPostcode.setTag(null);
        this.includedToolbar = (CellGeneralToolbarBinding) bindings[9];
        this.tvExpress = (TextView) bindings[11];
        this.tvName = (TextView) bindings[10];
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSerial = (TextView) bindings[12];
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.rootView = (View) bindings[1];
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // an award is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4 alone stands for a full refresh, and it lies inside
            // the 0x6 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for ids this binding recognises, so the caller can tell whether the
        // variable was taken; id 9 goes to setAward.
        switch (variableId) {
            case 9:
                setAward((UserAward) variable);
                break;
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(AwardPresenter vm) {
    }

    public void setAward(UserAward award) {
        // The award is not registered as an observable, so changes inside a UserAward reach the
        // views only through another setAward or invalidateAll call.
        this.award = award;
        synchronized (this) {
            // Bit 0x2 belongs to the award; ORing keeps any bits that other callers set until the
            // next execution.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the library schedule a rebind; an unknown slot returns false and
        // schedules none.
        switch (localFieldId) {
            case 0:
                return onChangeAwardModelField((AwardPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAwardModelField(AwardPresenter awardModel, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set while views are being
            // written survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAward award = this.award;
        Express receiveExpress = null;
        int awardNeedGoldValue = 0;
        String awardGradeText = null;
        String logoUrl = null;
        String stringValueTvReceiver = null;
        String stringValueTvAddress = null;
        String stringValueTvPostcode = null;
        String stringValueTvPhone = null;
        String awardNeedGoldStringValue = null;
        // 0x6 covers setAward (0x2) and invalidateAll (0x4); right after construction the flags
        // are 0x4, and 0x4 & 0x6 is non-zero, so all views are filled.
        if ((dirtyFlags & 0x6L) != 0) {
            if (award != null) {
                logoUrl = award.getLogo();
                // The express is checked separately below, because an award can arrive without
                // one.
                receiveExpress = award.getExpress();
                awardGradeText = award.getStatus();
                awardNeedGoldValue = award.getGold();
            }
            // With an award but no express, the four receiver strings stay null; with no award at
            // all, the gold value also stays 0 and the status and logo stay null.
            if (receiveExpress != null) {
                stringValueTvReceiver = receiveExpress.getReceiveUser();
                stringValueTvAddress = receiveExpress.getReceiveAddress();
                stringValueTvPostcode = receiveExpress.getReceivePostcode();
                stringValueTvPhone = receiveExpress.getReceivePhone();
            }
            // Formatting runs even when award is null, so within this block every label is
            // rewritten from its resource template rather than keeping older text.
            awardNeedGoldStringValue = String.format(getRoot().getResources().getString(R.string.price), awardNeedGoldValue);
            stringValueTvReceiver = String.format(getRoot().getResources().getString(R.string.receiver), stringValueTvReceiver);
            stringValueTvAddress = String.format(getRoot().getResources().getString(R.string.address), stringValueTvAddress);
            stringValueTvPostcode = String.format(getRoot().getResources().getString(R.string.postcode), stringValueTvPostcode);
            stringValueTvPhone = String.format(getRoot().getResources().getString(R.string.phone), stringValueTvPhone);
        }
        // Uses the same mask as the computing block, so each value is written in exactly the
        // passes where it was computed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImage(this.ivLogo, logoUrl);
            this.tvReceiver.setText(stringValueTvReceiver);
            this.tvPhone.setText(stringValueTvPhone);
            this.tvAddress.setText(stringValueTvAddress);
            this.tvPostcode.setText(stringValueTvPostcode);
            this.tvPrice.setText(awardNeedGoldStringValue);
            this.tvStatus.setText(awardGradeText);
        }
        // Runs unconditionally, so pending toolbar bindings execute even in a pass where none of
        // this binding's bits were set.
        includedToolbar.executePendingBindings();
    }

    public static ActivityAwardDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other view, including one with no
        // tag, throws before any field is assigned.
        if (!"layout/activity_award_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAwardDetailBinding(bindingComponent, view);
    }
}
