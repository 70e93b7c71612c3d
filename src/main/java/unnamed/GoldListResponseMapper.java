/*
 * Stateless singleton Func1 used in loadPage's map step; it delegates to
 * GoldItemFragment.parseGoldItems to unwrap each response into a ListGoldItem, so one instance
 * serves every request.
 */
package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListGoldItem;

import rx.functions.Func1;

final class GoldListResponseMapper implements Func1<Response<ListGoldItem>, ListGoldItem> {
    private static final GoldListResponseMapper INSTANCE = new GoldListResponseMapper();

    private GoldListResponseMapper() {
    }

    public static Func1<Response<ListGoldItem>, ListGoldItem> getInstance() {
        return INSTANCE;
    }

    @Override public ListGoldItem call(Response<ListGoldItem> response) {
        return GoldItemFragment.parseGoldItems(response);
    }
}
