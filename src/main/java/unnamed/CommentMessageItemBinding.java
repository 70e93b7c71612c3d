/*
 * Binds one comment-message list row, filling its views from a CommentMessageContent and an int
 * position. Values come in through setVariable or the typed setters. Each setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings later reads those bits to decide
 * which views to refresh. Bit 0x1 marks position, 0x2 the message and 0x4 a full invalidation, so
 * mask 0x5 selects the checkbox-visibility work and mask 0x6 the message work. The row shows the
 * commenter's avatar, name, text and time, a reply line shown only when a comment exists, a
 * cartoon block with cover, name and title shown only when a cartoon exists, and a selection
 * checkbox; bind checks the root view's layout tag before constructing the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CommentMessageContent;

public class CommentMessageItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar and cartoon container ids to slots 11 and 12 of the mapBindings array, so
     * the constructor can reach views that are found by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_avatar, 11);
        sViewsWithIds.put(R.id.rel_cartoon, 12);
    }
    public final CheckBox checkBox;
    public final com.prinezo.www.widget.customimageview.CircleImageView avatarImage;
    public final android.widget.ImageView coverImage;
    public final android.widget.LinearLayout avatarLayout;
    public final TextView contentText;
    public final TextView userNameText;
    public final TextView cartoonTitleText;
    public final TextView timeText;
    public final TextView cartoonNameText;
    public final TextView replyText;

    public final android.widget.RelativeLayout cartoonLayout;
    public final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout contentLayout;
    // variables
    private CommentMessageContent commentMessage;
    private int position;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs, so the first executeBindings refreshes everything.
     */
    private long dirtyFlags = -1;

    public CommentMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Gathers 13 views from the root into an array indexed by slot. Each tagged view has its
        // tag cleared once it is held, while slots 11 and 12, found by id through sViewsWithIds,
        // are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.avatarImage = (com.prinezo.www.widget.customimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[7];
        this.coverImage.setTag(null);
        this.avatarLayout = (android.widget.LinearLayout) bindings[11];
        this.cartoonLayout = (android.widget.RelativeLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.cartoonTitleText = (TextView) bindings[9];
        this.cartoonTitleText.setTag(null);
        this.timeText = (TextView) bindings[10];
        this.timeText.setTag(null);
        this.cartoonNameText = (TextView) bindings[8];
        this.cartoonNameText.setTag(null);
        this.replyText = (TextView) bindings[5];
        this.replyText.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 rather than OR-ing. Both masks 0x5 and 0x6 match that bit,
     * so the next pass rewrites every bound view whatever was pending before.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings takes the bits and
            // resets them to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23:
                setPosition((int) variable);
                variableSet = true;
                break;
            case 24:
                setCommentMessage((CommentMessageContent) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        // The field is written before the dirty bit is raised under the lock, so the value is in
        // place by the time a binding pass sees bit 0x1.
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setCommentMessage(CommentMessageContent commentMessage) {
        // Accepts null; the next pass then clears every message-driven view and hides both
        // optional sections.
        this.commentMessage = commentMessage;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewVisibleStatus = 0;
        com.prinezo.www.model.UserCommentMessage commentMessageComment = null;
        java.lang.String replyTextCommentNotExist = null;
        java.lang.String avatarImageCommentMessageUserAvatar = null;
        java.lang.String userNameTextCommentMessageUserName = null;
        java.lang.Integer commentMessageAddTime = null;
        boolean commentMessageCommentNotExistCommentIsNULL = false;
        com.prinezo.www.model.CommentMessageContent commentMessage = this.commentMessage;
        java.lang.String contentTextCommentMessageContent = null;
        boolean commentMessageCartoonNotExistCartoonIsNULL = false;
        java.lang.String timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime = null;
        java.lang.String timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime1 = null;
        int commentMessageCommentNotExist = 0;
        int commentMessageCartoonNotExist = 0;
        com.prinezo.www.model.CartoonIntroduction commentMessageCartoon = null;
        java.lang.String coverImageUrl = null;
        java.lang.String cartoonTitleTextCommentMessageCartoonTitle = null;
        int position = this.position;
        java.lang.String cartoonNameTextCommentMessageCartoonName = null;
        int commentMessageIsChecked = 0;
        boolean commentMessageIsCheckedIsCheckedStatus = false;

        // Position 1 makes the checkbox View.VISIBLE; any other value, such as 0 or 2, makes it
        // View.GONE, which also removes it from the layout.
        if ((dirtyFlags & 0x5L) != 0) {


            // the checkbox is visible only when position is 1
            boolean positionMode = (position == 1);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMode) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            viewVisibleStatus = (positionMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null message every read below is skipped, so comment and cartoon stay null,
            // the texts become null and both the reply line and the cartoon block are hidden.
            if (commentMessage != null) {
                // read commentMessage.comment
                commentMessageComment = commentMessage.getComment();
                // read commentMessage.userAvatar
                avatarImageCommentMessageUserAvatar = commentMessage.getUserAvatar();
                // read commentMessage.userName
                userNameTextCommentMessageUserName = commentMessage.getUserName();
                // read commentMessage.content
                contentTextCommentMessageContent = commentMessage.getContent();
                // read commentMessage.cartoon
                commentMessageCartoon = commentMessage.getCartoon();
                // read commentMessage.isChecked
                commentMessageIsChecked = commentMessage.getIsChecked();
                // read commentMessage.addTime
                commentMessageAddTime = commentMessage.getAddTime();
            }


            // read commentMessage.comment == null
            commentMessageCommentNotExistCommentIsNULL = (commentMessageComment == null);
            // read commentMessage.cartoon == null
            commentMessageCartoonNotExistCartoonIsNULL = (commentMessageCartoon == null);
            // read commentMessage.isChecked == 1
            commentMessageIsCheckedIsCheckedStatus = (commentMessageIsChecked == 1);
            if((dirtyFlags & 0x6L) != 0) {
                if(commentMessageCommentNotExistCommentIsNULL) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentMessageCartoonNotExistCartoonIsNULL) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(commentMessageIsCheckedIsCheckedStatus) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Cover, name and title are read only when a cartoon exists; otherwise they stay null.
            // The visibility values derived next use 8 for View.GONE and 0 for View.VISIBLE, so a
            // null cartoon hides contentLayout and a null comment hides replyText.
            if (commentMessageCartoon != null) {
                // read commentMessage.cartoon.name
                cartoonNameTextCommentMessageCartoonName = commentMessageCartoon.getName();
                // read commentMessage.cartoon.coverImage
                coverImageUrl = commentMessageCartoon.getCoverImage();
                // read commentMessage.cartoon.title
                cartoonTitleTextCommentMessageCartoonTitle = commentMessageCartoon.getTitle();
            }


            // read commentMessage.comment == null ? 8 : 0
            commentMessageCommentNotExist = ((commentMessageCommentNotExistCommentIsNULL) ? (8) : (0));
            // read commentMessage.cartoon == null ? 8 : 0
            commentMessageCartoonNotExist = ((commentMessageCartoonNotExistCartoonIsNULL) ? (8) : (0));
            // read String.valueOf(commentMessage.addTime)
            timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime = String.valueOf(commentMessageAddTime);
            // A missing comment gives the reply an empty string instead of dereferencing null.
            // addTime is an Integer, so String.valueOf turns a null message's time into the text
            // "null" and, for example, 1500000000 into "1500000000", and that string is what
            // AppUtils.formatUnixSecondsString receives.
            if((dirtyFlags & 0x6L) != 0) {
                if(commentMessageCommentNotExistCommentIsNULL) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read commentMessage.comment == null ? "" : commentMessage.comment.content
            replyTextCommentNotExist = ((commentMessageCommentNotExistCommentIsNULL) ? ("") : (commentMessageComment.getContent()));
            // read AppUtils.formatUnixSeconds(String.valueOf(commentMessage.addTime))
            timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime1 = AppUtils.formatUnixSecondsString(timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime);
        }
        // Visibility is applied only on a position change or a full invalidation, so replacing the
        // message alone keeps the checkbox's current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setVisibility(viewVisibleStatus);
        }
        // All message-driven views are written together. The checkbox is checked only when
        // isChecked equals 1, so 0 or 2 both leave it unchecked. contentLayout's visibility
        // follows the cartoon null check, while replyText takes both its text and its visibility
        // from the comment null check.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setChecked(commentMessageIsCheckedIsCheckedStatus);
            ViewBindings.loadImage(this.avatarImage, avatarImageCommentMessageUserAvatar);
            ViewBindings.loadImage(this.coverImage, coverImageUrl);
            this.contentLayout.setVisibility(commentMessageCartoonNotExist);
            this.contentText.setText(contentTextCommentMessageContent);
            this.userNameText.setText(userNameTextCommentMessageUserName);
            this.cartoonTitleText.setText(cartoonTitleTextCommentMessageCartoonTitle);
            this.timeText.setText(timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringCommentMessageAddTime1);
            this.cartoonNameText.setText(cartoonNameTextCommentMessageCartoonName);
            this.replyText.setText(replyTextCommentNotExist);
            this.replyText.setVisibility(commentMessageCommentNotExist);
        }
    }
    /**
     * Throws RuntimeException, echoing the tag it found, unless the view's tag equals the expected
     * layout tag; a view with a null tag fails this check too.
     */
    public static CommentMessageItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_msg_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentMessageItemBinding(bindingComponent, view);
    }

}
