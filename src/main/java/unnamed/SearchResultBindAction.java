/*
 * Forwards each text change, as a CharSequence, to SearchResultActivity.handleTextChanged with an
 * image button and a text view captured by create. No activity is held, so the handler gets only
 * those views and the new text.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import com.prinezo.www.activity.SearchResultActivity;

import rx.functions.Action1;

public final class SearchResultBindAction implements Action1 {
    private final ImageButton imageButton;
    private final TextView textView;

    private SearchResultBindAction(ImageButton imageButton, TextView textView) {
        this.imageButton = imageButton;
        this.textView = textView;
    }

    public static Action1 create(ImageButton imageButton, TextView textView) {
        return new SearchResultBindAction(imageButton, textView);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Any emitted value that is not a CharSequence (or null) fails this cast.
        SearchResultActivity.handleTextChanged(this.imageButton, this.textView, (CharSequence) obj);
    }
}
