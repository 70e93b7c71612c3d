/*
 * Forwards a click on one search result row to SearchResultAdapter.dispatchItemClick, passing the
 * adapter and the row holder captured when the row was bound.
 */
package unnamed;

import rx.functions.Action1;

final class SearchResultClickAction implements Action1 {
    private final SearchResultAdapter adapter;
    private final TextListAdapter.ViewHolder holder;

    private SearchResultClickAction(SearchResultAdapter adapter, TextListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static Action1 create(SearchResultAdapter adapter, TextListAdapter.ViewHolder holder) {
        return new SearchResultClickAction(adapter, holder);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The holder comes from bind time, not from the click; the cast passes only null or a
        // Void.
        SearchResultAdapter.dispatchItemClick(this.adapter, this.holder, (Void) obj);
    }
}
