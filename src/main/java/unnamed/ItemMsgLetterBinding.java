/*
 * Binds one private-message list row. Callers push in a PersonalMessageContent and an int type
 * through setType and setMessage, or through setVariable by id. Each setter marks a dirty bit and
 * asks for a rebind, and executeBindings later copies the message into the checkbox, the avatar
 * and three text views. Bit 0x1 stands for type, 0x2 for message and 0x4 for everything, so mask
 * 0x5 selects the work a type change needs and mask 0x6 the work a message change needs.
 * mDirtyFlags is read and written only inside blocks synchronized on the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ItemMsgLetterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the lin_avatar id to slot 6 of the bindings array, so that view is found by its id;
     * slots 0 to 5 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_avatar, 6);
    }
    // views
    public final android.widget.CheckBox checkBox;
    public final com.prinezo.www.widget.customimageview.CircleImageView avatar;
    public final android.widget.LinearLayout linAvatar;
    public final android.widget.LinearLayout linRoot;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvTime;
    // variables
    private int mType;
    private com.prinezo.www.model.PersonalMessageContent mMessage;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4. That bit
     * matches both 0x5 and 0x6, so the first pass rebinds every view.
     */
    private long mDirtyFlags = -1L;

    public ItemMsgLetterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills seven slots: 0 to 5 from the views' binding tags, 6 from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        // Tag-found views have their binding tags cleared once mapped; linAvatar, found by id,
        // keeps its tag.
        this.checkBox.setTag(null);
        this.avatar = (com.prinezo.www.widget.customimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.linAvatar = (android.widget.LinearLayout) bindings[6];
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first executeBindings fills every view even if no setter is ever
        // called.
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
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored. The type case unboxes, so it needs a non-null Integer.
        boolean variableSet = true;
        switch(variableId) {
            case 23 :
                setType((int) variable);
                break;
            case 24 :
                setMessage((com.prinezo.www.model.PersonalMessageContent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the checkbox visibility depends on type, so bit 0x1 triggers just that part of
     * executeBindings.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every view except the checkbox visibility. A null message is accepted and
     * leaves content and user name empty and the box unchecked on the next pass.
     */
    public void setMessage(com.prinezo.www.model.PersonalMessageContent Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the view
            // updates below sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        java.lang.String messageUserAvatar = null;
        com.prinezo.www.model.PersonalMessageContent message = mMessage;
        boolean typeBoolean1 = false;
        java.lang.Integer messageAddTime = null;
        java.lang.String messageUserName = null;
        int messageIsChecked = 0;
        boolean messageIsCheckedBoolean2 = false;
        int typeBooleanVISIBLEGONE = 0;
        java.lang.String messageAddTimeUtilsFormatUnixTimestampString = null;
        boolean typeBoolean = false;
        java.lang.String integerToString = null;
        java.lang.String messageContent = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // IF type==1 ? VISIBLE : GONE
            typeBoolean = (type) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if(typeBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // IF type==1 ? VISIBLE : GONE
            typeBooleanVISIBLEGONE = ((typeBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null message every value keeps its default: null strings, isChecked 0 and a
            // null addTime.
            if(message != null) {
                // read message.userAvatar
                messageUserAvatar = message.getUserAvatar();
                // read message.userName
                messageUserName = message.getUserName();
                // read message.content
                messageContent = message.getContent();
                // read message.isChecked
                messageIsChecked = message.getIsChecked();
                // read message.addTime
                messageAddTime = message.getAddTime();
            }


            // read (message.isChecked) == (1)
            messageIsCheckedBoolean2 = (messageIsChecked) == (1);
            // read String.valueOf(message.addTime)
            integerToString = String.valueOf(messageAddTime);
            if ((dirtyFlags & 0x6L) != 0) {
                if(messageIsCheckedBoolean2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (message.isChecked) == (1) ? (true) : (false)
            typeBoolean1 = ((messageIsCheckedBoolean2) ? (true) : (false));

            // read AppUtils.formatUnixSecondsString(String.valueOf(message.addTime))
            messageAddTimeUtilsFormatUnixTimestampString = AppUtils.formatUnixSecondsString(integerToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These views are written only when bit 0x2 or 0x4 is set, so changing type alone does
            // not reload the avatar.
            this.checkBox.setChecked(typeBoolean1);
            ViewBindings.loadImage(this.avatar, messageUserAvatar);
            this.tvContent.setText(messageContent);
            this.tvUserName.setText(messageUserName);
            this.tvTime.setText(messageAddTimeUtilsFormatUnixTimestampString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is written separately under mask 0x5, so a message change alone does not
            // touch it.
            this.checkBox.setVisibility(typeBooleanVISIBLEGONE);
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemMsgLetterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_msg_letter_0". Any other tag, or none, throws
        // before a binding is built.
        if (!"layout/item_msg_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgLetterBinding(bindingComponent, view);
    }

}
