/*
 * Drives a DanmakuView's lifecycle. It starts the view as soon as the engine reports it prepared.
 * When drawing finishes, it sets the tag to 0 and seeks back to 0, replacing the tag 1 set by
 * DanmakuHelper.prepare. Timer updates and shown danmaku are ignored.
 */
package unnamed;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.ui.widget.DanmakuView;

final class DanmakuViewCallback implements DrawHandler.Callback {
    final DanmakuView view;

    DanmakuViewCallback(DanmakuView view) {
        this.view = view;
    }

    @Override
    public void prepared() {
        view.start();
    }

    @Override
    public void updateTimer(DanmakuTimer timer) {
    }

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {

    }

    @Override
    public void drawingFinished() {
        view.setTag(0);
        view.seekTo(0L);
    }
}
