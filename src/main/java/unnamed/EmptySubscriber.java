package unnamed;

import rx.Subscriber;

/**
 * Ignores every event, for calls whose result nobody waits for.
 */
class EmptySubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
