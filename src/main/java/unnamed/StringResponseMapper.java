/*
 * Singleton Func1 in drawLottery's map step; it delegates to GoldItemFragment.extractString to
 * unwrap the draw response into the string ExchangeSubscriber shows.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class StringResponseMapper implements Func1<Response<String>, String> {
    private static final StringResponseMapper INSTANCE = new StringResponseMapper();

    private StringResponseMapper() {
    }

    public static Func1<Response<String>, String> getInstance() {
        return INSTANCE;
    }

    @Override public String call(Response<String> response) {
        return GoldItemFragment.extractString(response);
    }
}
