/*
 * Forwards each Rx emission to SearchResultActivity.handleClearClick with the EditText captured by
 * create.
 */
package unnamed;

import android.widget.EditText;

import com.prinezo.www.activity.SearchResultActivity;

import rx.functions.Action1;

public final class SearchResultEditAction implements Action1 {
    private final EditText editText;

    private SearchResultEditAction(EditText editText) {
        this.editText = editText;
    }

    public static Action1 create(EditText editText) {
        return new SearchResultEditAction(editText);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Only the captured EditText is passed, with no activity; the cast passes only null or a
        // Void.
        SearchResultActivity.handleClearClick(this.editText, (Void) obj);
    }
}
