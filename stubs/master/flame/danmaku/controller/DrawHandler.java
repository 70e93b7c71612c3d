// Stand-in for DanmakuFlameMaster's DrawHandler (the danmaku renderer, not served by any registry), for
// running the app here. Only its Callback, through which DanmakuView reports its progress, is used.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
