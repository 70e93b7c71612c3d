/*
 * OkHttp interceptor that delegates to the loader's interceptWithProgress, so a response passing
 * through it gets a body that reports read progress to the loader's progressCallback.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class ProgressInterceptor implements Interceptor {
    private final CartoonImageLoader owner;

    private ProgressInterceptor(CartoonImageLoader owner) {
        this.owner = owner;
    }

    public static Interceptor create(CartoonImageLoader owner) {
        return new ProgressInterceptor(owner);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return owner.interceptWithProgress(chain);
    }
}
