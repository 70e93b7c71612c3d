package unnamed;

import android.view.ViewTreeObserver;

/**
 * Watches the layout for the soft keyboard opening and closing, and reports it to a
 * CommentPanelCallback.
 */
public interface CommentPanelWatcher extends ViewTreeObserver.OnGlobalLayoutListener {

    interface CommentPanelCallback {
        void showInput();

        void hideInput();
    }
}
