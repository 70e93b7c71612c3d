/*
 * Fills a list item from a count and a UserNeed. setCount sets bit 0x1, setUserNeed sets bit 0x2
 * and invalidateAll sets bit 0x4. executeBindings rebuilds the count text and colour when 0x5
 * matches, and the name, total-user text and icon when 0x6 matches, so changing one input leaves
 * the other group's views alone. The icon depends on the status: null or 0 picks ic_beg_want_nor,
 * 1 picks ic_beg_want_sel, and any other value picks ic_beg_play.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.UserNeed;

public class ItemBegBinding extends ViewDataBinding  {

    private int count;
    private UserNeed userNeed;
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map: every view is found by its tag, and the constructor clears each tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivIcon;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTotalUser;

    /**
     * All bits are set at first, so bindings count as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBegBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and four tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTotalUser = (android.widget.TextView) bindings[3];
        this.tvTotalUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The value 4 hits both the 0x5 and 0x6 tests, so a full invalidate rebuilds every
                // view.
                mDirtyFlags = 4;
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
        switch (variableId) {
             case 26 :
                // The value is cast to Integer and unboxed, so a null or non-Integer value for id
                // 26 throws.
                setCount(((Integer) variable).intValue());
                variableSet= true;
                break;
             case 36 :
                // Id 36 takes a UserNeed, which may be null.
                setUserNeed((UserNeed) variable);
                variableSet= true;
                break;
            default:
                return variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so only the count views are rewritten.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so only the name, total-user text and icon are rewritten.
     */
    public void setUserNeed(UserNeed userNeed) {
        this.userNeed = userNeed;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
  
    @Override
    protected void executeBindings() {
        // Branch bits ORed in below go only to the local dirtyFlags copy; the field is already
        // zero by then.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        com.prinezo.www.model.UserNeed userNeed = this.userNeed;
        int counted;
        java.lang.String countedString;

        if ((dirtyFlags & 0x5L) != 0) {

                    countedString = java.lang.String.valueOf(count);

                    // Example: a count of 3 is below 4 and shows in c1_orange. A count of 4 or
                    // more shows in c4_black, and negative counts also count as low.
                    boolean userNeedTotalUserIsLowCount = count < 4;
                if((dirtyFlags & 0x5L) != 0) {
                    if(userNeedTotalUserIsLowCount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    counted = ((userNeedTotalUserIsLowCount) ? (getRoot().getResources().getColor(R.color.c1_orange)) : (getRoot().getResources().getColor(R.color.c4_black)));
        }
        else {
                // When neither 0x1 nor 0x4 is set, these values stay unused, because the count
                // views are skipped.
                counted = 0;
                countedString = null;
        }
        java.lang.Integer userNeedStatus1;
        java.lang.String userNeedTotalUserUserNeedTotalUserMGetResourcesGetStringRStringTotalUserNeedUserNeedTotalUser;
        boolean userNeedTotalUserIsStatusZero;
        java.lang.String userNeedName;
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Integer userNeedTotalUser;
                // A null userNeed leaves the name, total and status null, so the icon becomes
                // ic_beg_want_nor.
                if (userNeed != null) {
                    // read userNeed.status
                    userNeedStatus1 = userNeed.getStatus();
                    // read userNeed.totalUser
                    userNeedTotalUser = userNeed.getTotalUser();
                    // read userNeed.name
                    userNeedName = userNeed.getName();
                }
                else {
                    userNeedName = null;
                    userNeedTotalUser = null;
                    userNeedStatus1 = null;
                }

                    // The status is unboxed here; a missing userNeed or a null status is treated
                    // as status 0.
                    userNeedTotalUserIsStatusZero = userNeedStatus1 == null || userNeedStatus1.intValue() == 0;

                    // The total is passed as an Integer argument to the total_user_need format
                    // string. It is null when userNeed or its total is null.
                    userNeedTotalUserUserNeedTotalUserMGetResourcesGetStringRStringTotalUserNeedUserNeedTotalUser = getRoot().getResources().getString(R.string.total_user_need, userNeedTotalUser);
                // 0x40 records a status of null or 0, and 0x20 records any other status.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userNeedTotalUserIsStatusZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        else {
                userNeedStatus1 = null;
                userNeedName = null;
                userNeedTotalUserUserNeedTotalUserMGetResourcesGetStringRStringTotalUserNeedUserNeedTotalUser = null;
                userNeedTotalUserIsStatusZero = false;
        }
        Drawable userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor;
        // This is only reached when the status is non-null and not 0, so the unboxing below cannot
        // meet a null.
        if ((dirtyFlags & 0x20L) != 0) {

                    // Status 1 picks ic_beg_want_sel. Any other nonzero value, for example 2,
                    // picks ic_beg_play.
                    boolean userNeedTotalUserIsStatusOne = userNeedStatus1.intValue() == 1;
                if((dirtyFlags & 0x20L) != 0) {
                    if(userNeedTotalUserIsStatusOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor = ((userNeedTotalUserIsStatusOne) ? (getRoot().getResources().getDrawable(R.drawable.ic_beg_want_sel)) : (getRoot().getResources().getDrawable(R.drawable.ic_beg_play)));
        }
        else {
                userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A status of null or 0 replaces the drawable with ic_beg_want_nor. Otherwise the
                // choice made under 0x20 stands.
                if(userNeedTotalUserIsStatusZero) {
                    userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor = getRoot().getResources().getDrawable(R.drawable.ic_beg_want_nor);
                }
        }
        else {
                // With 0x6 clear the drawable is reset, but the icon write below is then skipped
                // as well.
                userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor = null;
        }

        // The three UserNeed views share one test, so they always change together.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setImageDrawable(this.ivIcon, userNeedTotalUserIsStatusUserNeedTotalUserIsStatusOneUserNeedStatusGetResourcesGetDrawableRDrawableIcBegWantSelGetResourcesGetDrawableRDrawableIcBegPlayUserNeedTotalUserIsStatusZeroDrawableIcBegWantNorGetResourcesGetDrawableRDrawableIcBegWantNor);
            this.tvTotalUser.setText(userNeedTotalUserUserNeedTotalUserMGetResourcesGetStringRStringTotalUserNeedUserNeedTotalUser);
            this.tvName.setText(userNeedName);
        }
        // The count's text and colour are written together under the count test.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvCount.setText(countedString);
            this.tvCount.setTextColor(counted);
        }
    }

    public static ItemBegBinding bind(View root, DataBindingComponent component) {
        // Rejects any root not tagged as the item_beg layout.
        if (!"layout/item_beg_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemBegBinding(component, root);
    }

}
