/*
 * Task that setupDanmakuView posts one second after a row with shown danmaku is set up; it runs
 * restoreDanmaku.
 */
package unnamed;

final class DanmakuRestoreRunnable implements Runnable {
    private final CartoonDetailFragment fragment;

    private DanmakuRestoreRunnable(CartoonDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CartoonDetailFragment fragment) {
        return new DanmakuRestoreRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.restoreDanmaku();
    }
}
