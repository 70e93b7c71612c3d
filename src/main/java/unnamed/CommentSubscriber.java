/*
 * Handles the postComment result behind the loading dialog: toasts the message, clears the input,
 * prepends a locally built UserComment to the cartoon's comments, re-renders them and hides the
 * keyboard.
 */
package unnamed;

import android.widget.EditText;

import com.prinezo.www.model.UserComment;
import com.prinezo.www.model.UserInfo;

class CommentSubscriber extends ProgressSubscriber {
    final CartoonDetailViewModel detail;
    final EditText input;
    final String content;
    final String replyUserName;
    final UserInfo user;

    CommentSubscriber(CartoonDetailViewModel detail, EditText input, String content, String replyUserName, UserInfo user) {
        this.detail = detail;
        this.input = input;
        this.content = content;
        this.replyUserName = replyUserName;
        this.user = user;
    }

    @Override
    public void onNext(Object t) {
        onCommentResult((String) t);
    }

    public void onCommentResult(String message) {
        super.onNext(message);
        detail.view.toast(message);
        input.setText("");

        UserComment comment = new UserComment();
        // Seconds since the epoch, narrowed to int for the comment's time field; the local copy
        // gets no comment id.
        comment.setAddTime((int) (System.currentTimeMillis() / 1000L));
        comment.setContent(content);
        comment.setReplyUserName(replyUserName);
        comment.setUserAvatar(user.getAvatar());
        comment.setUserId(user.getUserId());
        comment.setUserName(user.getNickName());

        // Index 0 puts the new comment first; the list inside cartoonInfo is changed in place.
        detail.cartoonInfo.getComments().add(0, comment);
        detail.view.showComments(detail.cartoonInfo.getComments());
        AppUtils.hideKeyboard(input);
    }
}
