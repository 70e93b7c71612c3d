/*
 * Forwards each Rx emission to SearchResultActivity.handleCancelClick with the activity and a text
 * view captured once by create.
 */
package unnamed;

import android.widget.TextView;

import com.prinezo.www.activity.SearchResultActivity;

import rx.functions.Action1;

public final class SearchResultTextViewAction implements Action1 {
    private final SearchResultActivity activity;
    private final TextView textView;

    private SearchResultTextViewAction(SearchResultActivity searchResultActivity, TextView textView) {
        this.activity = searchResultActivity;
        this.textView = textView;
    }

    public static Action1 create(SearchResultActivity searchResultActivity, TextView textView) {
        return new SearchResultTextViewAction(searchResultActivity, textView);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The same activity and text view are passed on every emission; the cast passes only null
        // or a Void, so other values throw ClassCastException.
        SearchResultActivity.handleCancelClick(this.activity, this.textView, (Void) obj);
    }
}
