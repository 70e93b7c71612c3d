/*
 * Forwards each Rx emission to SearchActivity.handleClearClick with the EditText captured by
 * create.
 */
package unnamed;

import android.widget.EditText;

import com.prinezo.www.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchEditTextAction implements Action1 {
    private final EditText editText;

    private SearchEditTextAction(EditText editText) {
        this.editText = editText;
    }

    public static Action1 create(EditText editText) {
        return new SearchEditTextAction(editText);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // No activity is passed, only the captured EditText; the cast passes only null or a Void.
        SearchActivity.handleClearClick(this.editText, (Void) obj);
    }
}
