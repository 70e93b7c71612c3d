/*
 * Adapts a FeedbackActivity to an RxJava Action1. Each emission is cast to Void and forwarded with
 * the captured activity to FeedbackActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.FeedbackActivity;

import rx.functions.Action1;

public final class FeedbackClearAction implements Action1 {
    private final FeedbackActivity activity;

    private FeedbackClearAction(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public static Action1 create(FeedbackActivity feedbackActivity) {
        return new FeedbackClearAction(feedbackActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        FeedbackActivity.handleClear(this.activity, (Void) obj);
    }
}
