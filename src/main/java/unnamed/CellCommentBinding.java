/*
 * Fills a comment cell from a UserComment: avatar, user name, formatted time and content. For a
 * reply, the content is replaced by a formatted string that combines the replied user's name with
 * the content. setUserComment, or setVariable with id 7, stores the object, raises bit 0x1 and
 * requests a rebind. executeBindings reads the fields, then records its decisions as extra bits on
 * its local flag copy: 0x4 or 0x8 for addTime present or absent, and 0x10 or 0x20 for a reply name
 * present or absent. Later steps test those bits, so the time is formatted only when addTime
 * exists and the reply string is built only for replies.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserComment;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class CellCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView avatarView;
    private final LinearLayout root;
    public final TextView contentView;
    public final TextView userNameView;
    public final TextView timeView;
    // variables
    private UserComment userComment;

    /**
     * Bit 0x1 marks a new UserComment, and 0x2 marks a full rebind. The bits above 0x2 are used
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    public CellCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 avatar, 2 user name, 3 content and 4 time.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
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
            // Only id 7 is handled; other ids return false.
            if (7 == variableId) {
                setUserComment((UserComment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserComment(UserComment UserComment) {
        this.userComment = UserComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userCommentReplyUserNameIsEmpty = false;
        boolean userCommentAddTimeIsNull = false;
        java.lang.String userCommentUserName = null;
        java.lang.String userCommentTime = null;
        // addTime is a boxed Integer, so a null means there is no time. It must be tested before
        // it is unboxed.
        java.lang.Integer userCommentAddTime = null;
        java.lang.String userCommentReplyUserName = null;
        java.lang.String androidStringReplyUsernameUserCommentReplyUserNameUserCommentContent = null;
        java.lang.String userCommentContent = null;
        java.lang.String userCommentUserAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null comment every field stays null. The cell is then treated as a
                    // non-reply with no time, and the user name and avatar are null.
                    if (userComment != null) {
                        // read userComment.replyUserName
                        userCommentReplyUserName = userComment.getReplyUserName();
                        // read userComment.userAvatar
                        userCommentUserAvatar = userComment.getUserAvatar();
                        // read userComment.addTime
                        userCommentAddTime = userComment.getAddTime();
                        // read userComment.userName
                        userCommentUserName = userComment.getUserName();
                    }


                    // read TextUtils.isEmpty(userComment.replyUserName)
                    userCommentReplyUserNameIsEmpty = TextUtils.isEmpty(userCommentReplyUserName);
                    // The null test sets up the 0x4/0x8 choice below, which decides whether
                    // formatting runs at all.
                    if (userCommentAddTime == null) {
                        userCommentAddTimeIsNull = true;
                    }
                    // Exactly one of 0x10 and 0x20 is added. They go only into the local copy,
                    // because mDirtyFlags was already zeroed, so they last for this pass only.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (userCommentReplyUserNameIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (userCommentAddTimeIsNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
        }

        // 0x4 is set only when addTime is non-null, so longValue() never runs on a null. The
        // number is handed to AppUtils.formatUnixSeconds.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read AppUtils.formatUnixSeconds(userComment.addTime)
                    userCommentTime = AppUtils.formatUnixSeconds(userCommentAddTime.longValue());
        }

        // Because one of 0x10 or 0x20 is always added in the block above, the content is read
        // whenever that block ran, for replies and non-replies alike.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (userComment != null) {
                        // read userComment.content
                        userCommentContent = userComment.getContent();
                    }

                    // Only replies format reply_username, with the reply name first and the
                    // content second as arguments.
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read @string/reply_username
                        androidStringReplyUsernameUserCommentReplyUserNameUserCommentContent = getRoot().getResources().getString(R.string.reply_username, userCommentReplyUserName, userCommentContent);
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A missing addTime shows an empty time rather than a null.
                if (userCommentAddTimeIsNull) {
                        userCommentTime = "";
                }
                // a reply shows the replied user's name in front of the content
                if (!userCommentReplyUserNameIsEmpty) {
                        userCommentContent = androidStringReplyUsernameUserCommentReplyUserNameUserCommentContent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.avatarView, userCommentUserAvatar);
                // A non-reply shows the raw content; a reply shows the formatted string built
                // above.
                this.contentView.setText(userCommentContent);
                this.userNameView.setText(userCommentUserName);
                this.timeView.setText(userCommentTime);
        }
    }
    /**
     * The root must carry the "layout/cell_comment_0" tag. Any other tag, including the null left
     * by an earlier bind, throws RuntimeException.
     */
    public static CellCommentBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/cell_comment_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellCommentBinding(bindingComponent, root);
    }
}
