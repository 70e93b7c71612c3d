// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (the danmaku renderer, not served by any
// registry), for running the app here: measures an item's text with the paint it is drawn with.
package master.flame.danmaku.danmaku.model.android;

import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (mProxy != null) {
            mProxy.prepareDrawing(danmaku, fromWorkerThread);
        }
        danmaku.paintWidth = danmaku.text == null ? 0 : paint.measureText(danmaku.text.toString());
        danmaku.paintHeight = paint.getFontSpacing();
    }
}
