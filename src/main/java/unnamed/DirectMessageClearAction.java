/*
 * Adapts a DirectMessageActivity to an RxJava Action1. Each emission is cast to Void and
 * forwarded, along with the activity captured by create, to the static
 * DirectMessageActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.DirectMessageActivity;

import rx.functions.Action1;

public final class DirectMessageClearAction implements Action1 {
    private final DirectMessageActivity activity;

    private DirectMessageClearAction(DirectMessageActivity directMessageActivity) {
        this.activity = directMessageActivity;
    }

    public static Action1 create(DirectMessageActivity directMessageActivity) {
        return new DirectMessageClearAction(directMessageActivity);
    }

    @Override
    public void call(Object obj) {
        // Only null or Void passes the cast.
        DirectMessageActivity.handleClear(this.activity, (Void) obj);
    }
}
