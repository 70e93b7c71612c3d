/*
 * Wraps one response body in a Callable whose call reads the whole body into a byte array through
 * CartoonImageLoader.readBytes, so Observable.fromCallable can defer the read until subscription.
 */
package unnamed;

import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

final class BodyBytesCallable implements Callable {
    private final ResponseBody body;

    private BodyBytesCallable(ResponseBody body) {
        this.body = body;
    }

    public static Callable create(ResponseBody body) {
        return new BodyBytesCallable(body);
    }

    @Override
    public Object call() throws Exception {
        return CartoonImageLoader.readBytes(body);
    }
}
