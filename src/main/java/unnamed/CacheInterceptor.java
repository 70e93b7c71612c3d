package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Every request gets os and device_id query parameters, so an offline request has the
        // URL (the cache key) its online answer was cached under.
        HttpUrl httpUrl = request.url().newBuilder().addQueryParameter("os", "android").addQueryParameter("device_id", DeviceInfo.deviceId).build();
        // When offline, the request is served from the cache only. If nothing is cached, OkHttp
        // answers 504 instead of using the network.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            request = request.newBuilder()
                    .url(httpUrl)
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        } else {
            // Online requests also get an api-version header.

            request = request.newBuilder()
                    .header("api-version", "0.1")
                    .url(httpUrl)
                    .build();
        }

        Response originalResponse = chain.proceed(request);
        // The rebuilt responses below are not used; the original response is returned unchanged.
        if (NetworkUtils.isNetworkAvailable(context)) {
            int maxAge = 0;
            originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .addHeader("api-version", "0.1")
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 28 days * 24 * 60 * 60 = 2,419,200 seconds.
            int maxStale = 28 * 24 * 60 * 60;
            originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .addHeader("api-version", "0.1")
                    .removeHeader("Pragma")
                    .build();
        }
        return originalResponse;
    }
}
