/*
 * Task that initAdapter posts two seconds after setup; it runs the fragment's refreshDanmaku pass
 * over visible rows.
 */
package unnamed;

final class VisibleDanmakuRunnable implements Runnable {
    private final CartoonDetailFragment fragment;

    private VisibleDanmakuRunnable(CartoonDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CartoonDetailFragment fragment) {
        return new VisibleDanmakuRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.refreshDanmaku();
    }
}
