/*
 * Forwards a click on one history row to SearchHistoryAdapter.dispatchItemClick, passing the
 * adapter and the row holder captured when the row was bound.
 */
package unnamed;

import rx.functions.Action1;

final class SearchHistoryClickAction implements Action1 {
    private final SearchHistoryAdapter adapter;
    private final StringListAdapter.ViewHolder holder;

    private SearchHistoryClickAction(SearchHistoryAdapter adapter, StringListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static Action1 create(SearchHistoryAdapter adapter, StringListAdapter.ViewHolder holder) {
        return new SearchHistoryClickAction(adapter, holder);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The holder passed on is the one captured at bind time; the cast passes only null or a
        // Void.
        SearchHistoryAdapter.dispatchItemClick(this.adapter, this.holder, (Void) obj);
    }
}
