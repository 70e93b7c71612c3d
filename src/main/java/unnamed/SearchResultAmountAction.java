/*
 * Forwards each Integer emission to SearchResultActivity.handleEditorAction for the activity
 * captured by create.
 */
package unnamed;

import com.prinezo.www.activity.SearchResultActivity;

import rx.functions.Action1;

public final class SearchResultAmountAction implements Action1 {
    private final SearchResultActivity activity;

    private SearchResultAmountAction(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public static Action1 create(SearchResultActivity searchResultActivity) {
        return new SearchResultAmountAction(searchResultActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Only null or an Integer passes this cast; any other emitted type throws
        // ClassCastException.
        SearchResultActivity.handleEditorAction(this.activity, (Integer) obj);
    }
}
