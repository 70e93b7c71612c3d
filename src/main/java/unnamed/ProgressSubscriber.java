/*
 * Base RxJava subscriber that shows a cancelable loading dialog when subscribed and dismisses it
 * on completion or error; cancelling the dialog unsubscribes. Its own onNext does nothing.
 */
package unnamed;

import android.content.Context;

import com.prinezo.www.Cartoon;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T>
        implements ProgressCancelable {

    public Context context;

    public ProgressSubscriber() {
        // The activity is captured at construction, so create the subscriber while the screen that
        // should host the dialog is current.
        context = Cartoon.getCurrentActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        LoadingDialogHelper.show(context, true, this);
    }

    @Override
    public void onCompleted() {
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogHelper.dismiss();
        // Error text is toasted only while the network is connected.
        if (AppUtils.checkNetworkConnected())
            ToastUtils.show(context, e.getLocalizedMessage());
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCancelProgress() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
