/*
 * Forwards each Rx emission to SearchActivity.handleSearchClick for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchCloseAction implements Action1 {
    private final SearchActivity activity;

    private SearchCloseAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static Action1 create(SearchActivity searchActivity) {
        return new SearchCloseAction(searchActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; other values throw ClassCastException.
        SearchActivity.handleSearchClick(this.activity, (Void) obj);
    }
}
