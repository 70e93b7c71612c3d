/*
 * Forwards each Rx emission to SearchActivity.handleCancelClick with the activity and a text view
 * captured once by create.
 */
package unnamed;

import android.widget.TextView;

import com.prinezo.www.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchTextViewAction implements Action1 {
    private final SearchActivity activity;
    private final TextView textView;

    private SearchTextViewAction(SearchActivity searchActivity, TextView textView) {
        this.activity = searchActivity;
        this.textView = textView;
    }

    public static Action1 create(SearchActivity searchActivity, TextView textView) {
        return new SearchTextViewAction(searchActivity, textView);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The same pair is passed on every emission; the cast passes only null or a Void.
        SearchActivity.handleCancelClick(this.activity, this.textView, (Void) obj);
    }
}
