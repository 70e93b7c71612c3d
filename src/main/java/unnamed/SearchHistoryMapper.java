/*
 * Shared stateless Rx map step that unwraps a raw Response into the suggested-word list through
 * SearchHistoryViewModel.parseWords; loadSearchWords types that list as List<AppConfig>.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class SearchHistoryMapper
        implements Func1 {
    private static final SearchHistoryMapper INSTANCE = new SearchHistoryMapper();

    private SearchHistoryMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return SearchHistoryViewModel.parseWords((Response) data);
    }
}
