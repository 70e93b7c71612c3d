/*
 * Adapts a CommentListActivity to an RxJava Action1. Each emission is cast to Void and passed,
 * with the captured activity, to the static CommentListActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.CommentListActivity;

import rx.functions.Action1;

public final class CommentListClearAction implements Action1 {
    private final CommentListActivity activity;

    private CommentListClearAction(CommentListActivity commentListActivity) {
        this.activity = commentListActivity;
    }

    public static Action1 create(CommentListActivity commentListActivity) {
        return new CommentListClearAction(commentListActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is neither null nor Void throws ClassCastException here.
        CommentListActivity.handleClear(this.activity, (Void) obj);
    }
}
