/*
 * Forwards each Integer emission to SearchActivity.handleEditorAction for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchAmountAction implements Action1 {
    private final SearchActivity activity;

    private SearchAmountAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public static Action1 create(SearchActivity searchActivity) {
        return new SearchAmountAction(searchActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Only null or an Integer passes this cast; any other emitted type throws
        // ClassCastException.
        SearchActivity.handleEditorAction(this.activity, (Integer) obj);
    }
}
