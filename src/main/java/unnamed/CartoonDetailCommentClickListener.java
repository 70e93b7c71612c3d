/*
 * Builds a click listener for one comment in CartoonDetailActivity. The comment is fixed when
 * create is called. Each click passes the activity, that comment and the clicked view to
 * forwardSelectComment.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.UserComment;

public final class CartoonDetailCommentClickListener implements View.OnClickListener {
    private final CartoonDetailActivity activity;
    private final UserComment comment;

    private CartoonDetailCommentClickListener(CartoonDetailActivity activity, UserComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    public static View.OnClickListener create(CartoonDetailActivity activity, UserComment comment) {
        return new CartoonDetailCommentClickListener(activity, comment);
    }

    @Override
    public void onClick(View view) {
        // The view is the one that received the click, so the activity can tell which row was
        // tapped.
        CartoonDetailActivity.forwardSelectComment(this.activity, this.comment, view);
    }
}
