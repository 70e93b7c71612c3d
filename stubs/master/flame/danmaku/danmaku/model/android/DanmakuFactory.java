// Stand-in for DanmakuFlameMaster's DanmakuFactory (the danmaku renderer, not served by any registry),
// for running the app here: makes new danmaku items. Every type is drawn the same way here.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku();
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return createDanmaku(type);
    }
}
