/*
 * Single shared Rx transformer that passes each observable to RxSchedulers.applyIoLifecycle.
 * getInstance returns it as a raw type so it fits any element type.
 */
package unnamed;

import rx.Observable;

final class IoLifecycleTransformer implements Observable.Transformer {

    private static final IoLifecycleTransformer INSTANCE = new IoLifecycleTransformer();

    private IoLifecycleTransformer() {
    }

    @SuppressWarnings("unchecked")
    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object observable) {
        return RxSchedulers.applyIoLifecycle((Observable) observable);
    }

}
