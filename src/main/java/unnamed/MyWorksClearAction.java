/*
 * Adapts a MyWorksActivity to an RxJava Action1. Each emission is cast to Void and forwarded with
 * the captured activity to the static MyWorksActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.MyWorksActivity;

import rx.functions.Action1;

public final class MyWorksClearAction implements Action1 {
    private final MyWorksActivity activity;

    private MyWorksClearAction(MyWorksActivity myWorksActivity) {
        this.activity = myWorksActivity;
    }

    public static Action1 create(MyWorksActivity myWorksActivity) {
        return new MyWorksClearAction(myWorksActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        MyWorksActivity.handleClear(this.activity, (Void) obj);
    }
}
