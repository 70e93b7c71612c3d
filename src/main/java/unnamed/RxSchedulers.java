/*
 * Builds the shared thread switches for Rx chains: work subscribes on the IO scheduler and results
 * arrive on the Android main thread. One variant also binds the chain to the current
 * BaseActivity's lifecycle. The public factories return singleton transformers that call back into
 * the package-private apply methods.
 */
package unnamed;

import com.prinezo.www.Cartoon;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * IO线程调度操作 [io > main]
     */

    @SuppressWarnings("unused")
    public static <T> Observable.Transformer<T, T> ioMainTransformer() {
        return IoMainTransformer.getInstance();
    }

    static Observable applyIoMain(Observable source) {
        return source.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * IO线程调度操作 [io > main]，并绑定当前Activity的生命周期
     */

    @SuppressWarnings("unused")
    public static <T> Observable.Transformer<T, T> ioLifecycleTransformer() {
        return IoLifecycleTransformer.getInstance();
    }

    static Observable applyIoLifecycle(Observable source) {
        Observable observable = source.subscribeOn(Schedulers.io());
        // With no current activity, the chain is left unbound and only the scheduler switch
        // applies. The current activity is cast to BaseActivity.
        Object activity = Cartoon.getCurrentActivity();
        if (activity != null) {
            observable = observable.compose(((BaseActivity) activity).bindToLifecycle());
        }
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

}
