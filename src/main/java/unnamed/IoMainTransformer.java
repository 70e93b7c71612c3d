/*
 * Single shared Rx transformer that passes each observable to RxSchedulers.applyIoMain.
 * getInstance exposes it as a raw type for any element type.
 */
package unnamed;

import rx.Observable;

final class IoMainTransformer implements Observable.Transformer {

    private static final IoMainTransformer INSTANCE = new IoMainTransformer();

    private IoMainTransformer() {
    }

    @SuppressWarnings("unchecked")
    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object observable) {
        return RxSchedulers.applyIoMain((Observable) observable);
    }

}
