/*
 * Runs the fragment's visible-rows danmaku pass whenever the list stops scrolling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class DetailScrollListener extends RecyclerView.OnScrollListener {
    final CartoonDetailFragment detail;

    DetailScrollListener(CartoonDetailFragment cartoonDetailFragment) {
        this.detail = cartoonDetailFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so danmaku load once when a scroll or fling ends,
        // not on every scroll step.
        if (newState == 0) {
            this.detail.showVisibleDanmaku(recyclerView);
        }
    }
}
