/*
 * Builds the app's shared Retrofit and ApiService in static fields and unwraps server responses.
 * Both fields stay null until init runs, so init must come before any use of apiService. init
 * wires an OkHttp client with a disk cache and CacheInterceptor into Retrofit, using Gson
 * conversion and RxJava call adapters.
 */
package unnamed;

import android.content.Context;

import com.prinezo.www.http.ApiException;
import com.prinezo.www.http.response.Response;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit;
    public static ApiService apiService;

    public static void init(final Context context) {
        File httpCacheDirectory = new File(context.getCacheDir(), "responses");

        LogUtil.log(httpCacheDirectory.getPath());

        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold on disk.
        int cacheSize = 10 * 1024 * 1024;

        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new CacheInterceptor(context))
                .readTimeout(7676L, TimeUnit.MILLISECONDS)
                .build();

        // The base URL comes from the api.base.url system property and falls back to a fixed
        // default when that property is unset.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.comics.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();


        apiService = retrofit.create(ApiService.class);
    }

    // Returns the payload when the response code is 1, otherwise throws an ApiException.
    public static <T> T unwrapResponse(Response<T> response) {
        if (response.getCode() == 1) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMsg());
        }
    }


}
