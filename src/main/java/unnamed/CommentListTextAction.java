/*
 * Adapts a CommentListActivity to an RxJava Action1 for text events. Each emission is cast to
 * CharSequence and handed, with the captured activity, to CommentListActivity.handleTextChange.
 */
package unnamed;

import com.prinezo.www.activity.CommentListActivity;

import rx.functions.Action1;

public final class CommentListTextAction implements Action1 {
    private final CommentListActivity activity;

    private CommentListTextAction(CommentListActivity commentListActivity) {
        this.activity = commentListActivity;
    }

    public static Action1 create(CommentListActivity commentListActivity) {
        return new CommentListTextAction(commentListActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a CharSequence or null fails this cast.
        CommentListActivity.handleTextChange(this.activity, (CharSequence) obj);
    }
}
