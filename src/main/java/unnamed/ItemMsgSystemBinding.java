/*
 * Binds one system-message row. setMessage stores a SystemMessageContent, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings later writes the message's title, content and formatted
 * addTime into three text views. Bit 0x2 means rebind everything, so mask 0x3 covers both causes,
 * and any pass that does work refreshes all three texts together. mDirtyFlags is read and written
 * only under the binding's own lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;

public class ItemMsgSystemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_icon is found by id into slot 4; slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    public final android.widget.ImageView ivIcon;
    private final android.widget.LinearLayout linRoot;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // variables
    private com.prinezo.www.model.SystemMessageContent mMessage;

    private long mDirtyFlags = -1L;

    public ItemMsgSystemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold root, title, content and time, found by tag, plus the icon, found by id.
        // ivIcon keeps its tag because it was not tag-mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        this.linRoot.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The all bit 0x2 makes the first pass fill the texts even if setMessage is never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the message id returns false, telling the caller this layout ignores
        // that variable.
        switch(variableId) {
            case 24 :
                setMessage((com.prinezo.www.model.SystemMessageContent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(com.prinezo.www.model.SystemMessageContent Message) {
        // A null message is accepted; the next pass then empties the title and content.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so this always reports no change.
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
            // Takes and zeroes the flags in one locked step. A setMessage that runs during the
            // view writes below sets a new bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinezo.www.model.SystemMessageContent message = mMessage;
        java.lang.String messageContent = null;
        java.lang.Integer messageAddTime = null;
        java.lang.String messageAddTimeUtilsFormatUnixTimestampString = null;
        java.lang.String messageTitle = null;
        java.lang.String integerToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When message is null, content, title and addTime all stay null.
                if(message != null) {
                    // read message.content
                    messageContent = message.getContent();
                    // read message.addTime
                    messageAddTime = message.getAddTime();
                    // read message.title
                    messageTitle = message.getTitle();
                }


                // read String.valueOf(message.addTime)
                integerToString = String.valueOf(messageAddTime);

                // read AppUtils.formatUnixSecondsString(String.valueOf(message.addTime))
                messageAddTimeUtilsFormatUnixTimestampString = AppUtils.formatUnixSecondsString(integerToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvContent.setText(messageContent);
            this.tvTime.setText(messageAddTimeUtilsFormatUnixTimestampString);
            this.tvTitle.setText(messageTitle);
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemMsgSystemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_msg_system_0"; any other tag, or none, throws.
        if (!"layout/item_msg_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgSystemBinding(bindingComponent, view);
    }

}
