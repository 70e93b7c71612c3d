/*
 * Binds one UserNeedLog to a row of avatar, user name, content and time views. The constructor
 * finds the views through mapBindings, then invalidateAll marks everything dirty so the first pass
 * fills every view. setUserNeedLog stores the model, sets a dirty bit and calls requestRebind to
 * schedule executeBindings. executeBindings snapshots and clears the flags, then writes the
 * model's values, passing the add time through AppUtils.formatUnixSecondsString. Bit 1 means a new
 * model and bit 2 means a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.model.UserNeedLog;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class ItemBegDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView avatar;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; every read and write of these flags
     * happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    public final TextView content;
    public final TextView userName;
    public final TextView time;
    private UserNeedLog userNeedLog;
    private final LinearLayout rootLayout;

    public ItemBegDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 5 entries, so the casts below read slot 0 as the root layout, 1 as the
        // avatar, 2 as the user name, 3 as the content and 4 as the time.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // after mapping.
        this.avatar.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.content = (TextView) bindings[3];
        this.content.setTag((Object) null);
        this.userName = (TextView) bindings[2];
        this.userName.setTag((Object) null);
        this.time = (TextView) bindings[4];
        this.time.setTag((Object) null);
        // Stores this binding as the root view's tag so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Without this call the views stay empty until a variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because a full refresh covers any pending model change;
            // executeBindings tests both bits together with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false. A value of the wrong type for id 22 fails the cast with
            // ClassCastException.
            case 22:
                setUserNeedLog((UserNeedLog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserNeedLog(UserNeedLog userNeedLog) {
        this.userNeedLog = userNeedLog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int addTime = 0;
        String userName = null;
        String time = null;
        String content = null;
        String avatar = null;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass marks bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserNeedLog userNeedLog = this.userNeedLog;
        // Mask 3 covers bit 1 and bit 2, so a new model and a full refresh both rebuild every
        // value.
        if ((dirtyFlags & 3) != 0) {
            // With a null model the strings stay null and addTime stays 0. The text views are
            // cleared, but the time view still receives the formatted result for "0".
            if (userNeedLog != null) {
                userName = userNeedLog.getUserName();
                addTime = userNeedLog.getAddTime();
                content = userNeedLog.getContent();
                avatar = userNeedLog.getUserAvatar();
            }
            // Example: an addTime of 1500 becomes the string "1500" before it is formatted.
            time = AppUtils.formatUnixSecondsString(String.valueOf(addTime));
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadImage(this.avatar, avatar);
            this.content.setText(content);
            this.userName.setText(userName);
            this.time.setText(time);
        }
    }

    public static ItemBegDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker. Any other view throws, and
        // the message includes the tag that was found.
        if ("layout/item_beg_detail_0".equals(view.getTag())) {
            return new ItemBegDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
