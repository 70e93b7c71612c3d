/*
 * Layout listener added in initAdapter: every layout pass calls scrollToPending, which acts only
 * when a tapped position is waiting and the list has shrunk.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final CartoonDetailFragment fragment;

    private DetailLayoutListener(CartoonDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(CartoonDetailFragment fragment) {
        return new DetailLayoutListener(fragment);
    }

    @Override
    public void onGlobalLayout() {
        fragment.scrollToPending();
    }
}
