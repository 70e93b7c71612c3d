/*
 * Binds a subscription group header whose title is chosen from two string resources by an int
 * group type. setGroupType sets bit 0x2 and requests a rebind, bit 0x4 means everything, and mask
 * 0x6 recomputes and writes the title. The binding also reserves one observable field slot. A
 * change notification on that slot with field id 0 sets bit 0x1 and is reported as handled, so
 * hasPendingBindings returns true until the next pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ItemSubcribeGroupTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map and no includes, both slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout linRoot;
    public final android.widget.TextView tvTitle;
    // variables
    private int mGroupType;

    private long mDirtyFlags = -1L;

    public ItemSubcribeGroupTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local observable slot, the one onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass write the title even before setGroupType is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Unboxing cast: the group type must arrive as a non-null Integer.
            case 26 :
                setGroupType((int) variable);
                break;
            case 38 :
                // accepted, only observed through onFieldChange
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroupType(int GroupType) {
        this.mGroupType = GroupType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot; any other local id reports no change.
                return onChangeViewModelLoadSubcription((android.databinding.Observable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadSubcription(android.databinding.Observable loadSubcription, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false and
            // schedules nothing.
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
            // Flags are taken and zeroed under the lock, so a setter or field change during the
            // write below sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleGroupTypeEq0TvTitleAndroidStringYourSubcriptionTvTitleAndroidStringMoreSubcription = null;
        int groupType = mGroupType;
        boolean groupTypeEq0 = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // read groupType == 0
            groupTypeEq0 = (groupType) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if(groupTypeEq0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read groupType == 0 ? @string/your_subcription : @string/more_subcription
            tvTitleGroupTypeEq0TvTitleAndroidStringYourSubcriptionTvTitleAndroidStringMoreSubcription = ((groupTypeEq0) ? (getRoot().getResources().getString(R.string.your_subcription)) : (getRoot().getResources().getString(R.string.more_subcription)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTitle.setText(tvTitleGroupTypeEq0TvTitleAndroidStringYourSubcriptionTvTitleAndroidStringMoreSubcription);
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemSubcribeGroupTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_subcribe_group_title_0"; any other tag, or
        // none, throws.
        if (!"layout/item_subcribe_group_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubcribeGroupTitleBinding(bindingComponent, view);
    }

}
