// Stand-in for DanmakuFlameMaster's DanmakuUtils (the danmaku renderer, not served by any registry), for
// running the app here.
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuUtils {

    public static void fillText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
    }
}
