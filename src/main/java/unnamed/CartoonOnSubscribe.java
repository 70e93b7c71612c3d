/*
 * Adapts Cartoon.onSubscribe to RxJava's OnSubscribe: each subscription calls it with the Cartoon
 * captured by create and the new subscriber.
 */
package unnamed;

import com.prinezo.www.Cartoon;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the application's setup on the subscribing thread.
 */
public final class CartoonOnSubscribe implements Observable.OnSubscribe {
    private final Cartoon cartoon;

    private CartoonOnSubscribe(Cartoon cartoon) {
        this.cartoon = cartoon;
    }

    public static Observable.OnSubscribe create(Cartoon cartoon) {
        return new CartoonOnSubscribe(cartoon);
    }

    @Override
    public void call(Object subscriber) {
        // The raw interface passes an Object, so anything but a Subscriber fails this cast.
        Cartoon.onSubscribe(cartoon, (Subscriber) subscriber);
    }
}
