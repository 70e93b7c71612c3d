package unnamed;

import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

/**
 * Registered as a global layout listener of a window in ADJUST_RESIZE mode. When the visible frame
 * shrinks by more than a third of the root view the keyboard is taken as open: the callback shows
 * the input, and the scroll view brings the focus view's bottom edge up to the bottom view's top.
 * Without a bottom view nothing scrolls. When the frame grows back the callback hides the input.
 */
public class CommentPanel implements CommentPanelWatcher {
    private final CommentPanelCallback callback;
    private NestedScrollView scrollView;
    private View focusView;
    private View bottomView;
    private boolean inputShown;

    public CommentPanel(CommentPanelCallback callback) {
        this.callback = callback;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setFocusView(View focusView) {
        this.focusView = focusView;
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void onGlobalLayout() {
        if (scrollView == null) {
            return;
        }
        Rect frame = new Rect();
        scrollView.getWindowVisibleDisplayFrame(frame);
        int rootHeight = scrollView.getRootView().getHeight();
        boolean shown = rootHeight - frame.bottom > rootHeight / 3;
        if (shown == inputShown) {
            return;
        }
        inputShown = shown;
        if (shown) {
            callback.showInput();
            if (focusView != null && bottomView != null) {
                // Posted so the bottom view, just made visible, has its place in the new layout.
                scrollView.post(this::scrollFocusAboveBottom);
            }
        } else {
            callback.hideInput();
        }
    }

    private void scrollFocusAboveBottom() {
        int[] focus = new int[2];
        int[] bottom = new int[2];
        focusView.getLocationInWindow(focus);
        bottomView.getLocationInWindow(bottom);
        scrollView.smoothScrollBy(0, focus[1] + focusView.getHeight() - bottom[1]);
    }
}
