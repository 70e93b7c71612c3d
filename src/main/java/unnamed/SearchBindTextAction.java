/*
 * Forwards each text change, as a CharSequence, to SearchActivity.handleTextChanged together with
 * an image button and a text view captured by create. No activity is held, so the handler works
 * only from these two views and the new text.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import com.prinezo.www.activity.SearchActivity;

import rx.functions.Action1;

public final class SearchBindTextAction implements Action1 {
    private final ImageButton imageButton;
    private final TextView textView;

    private SearchBindTextAction(ImageButton imageButton, TextView textView) {
        this.imageButton = imageButton;
        this.textView = textView;
    }

    public static Action1 create(ImageButton imageButton, TextView textView) {
        return new SearchBindTextAction(imageButton, textView);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Any emitted value that is not a CharSequence (or null) fails this cast.
        SearchActivity.handleTextChanged(this.imageButton, this.textView, (CharSequence) obj);
    }
}
