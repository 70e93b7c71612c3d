/*
 * Static setup for danmaku views: one shared DanmakuContext configured on first use, parsers built
 * from Danmaku lists, and injection of single live danmaku. load is the main path. It calls
 * ensureInit, builds a DanmakuParser whose item times are offset by the view's current time, then
 * calls prepare. prepare attaches a DanmakuViewCallback that starts the view once the engine is
 * prepared. release clears the shared context and proxy, and the next ensureInit builds a new
 * context.
 */
package unnamed;

import android.text.TextPaint;

import com.prinezo.www.model.Danmaku;

import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.util.DanmakuUtils;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuHelper {
    private static DanmakuContext context;
    /**
     * Passed to setCacheStuffer together with TextStuffer, so the cache stuffer's per-item prepare
     * and release hooks do nothing.
     */
    private static BaseCacheStuffer.Proxy proxy = new NoopCacheProxy();

    public static void release() {
        context = null;
        proxy = null;
    }

    public static void ensureInit() {
        // Only the first call configures. It sets stroke style width 3.0, duplicate merging off,
        // scroll speed 1.2, text scale 1.2, and at most 5 lines of right-to-left scrolling
        // danmaku, with overlap flags set to true for the scroll and fixed-top types.
        if (context == null) {
            context = DanmakuContext.create();
            context.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3.0f)
                    .setDuplicateMergingEnabled(false)
                    .setScrollSpeedFactor(1.2f)
                    .setScaleTextSize(1.2f)
                    .setCacheStuffer(new TextStuffer(), proxy)
                    .setMaximumLines(maxLinesMap(5))
                    .preventOverlapping(overlapMap(true));
        }
    }

    private static BaseDanmakuParser createParser(long timeOffset, List<Danmaku> danmakuList) {
        IDataSource dataSource = new DanmakuDataSource(danmakuList);
        BaseDanmakuParser parser = new DanmakuParser(timeOffset);
        parser.load(dataSource);
        return parser;
    }

    public static void prepare(DanmakuView danmakuView, BaseDanmakuParser parser) {
        // A null view is ignored. Tag 1 set here is reset to 0 by DanmakuViewCallback when drawing
        // finishes.
        if (danmakuView != null) {
            danmakuView.setTag(1);
            danmakuView.setCallback(new DanmakuViewCallback(danmakuView));
            danmakuView.prepare(parser, context);
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(false);
        }
    }

    public static void load(DanmakuView view, List<Danmaku> danmakuList) {
        // A null view throws at getCurrentTime and, like any other exception, is only printed, so
        // nothing is shown.
        try {
            ensureInit();
            prepare(view, createParser(view.getCurrentTime(), danmakuList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class TextStuffer extends SpannedCacheStuffer {
        public TextStuffer() {
        }

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }
    }

    public static void addLiveDanmaku(DanmakuView danmakuView, Danmaku danmaku, boolean isLive){
        // context is used before the null checks, so ensureInit must have run. The item is timed
        // 1200 ms after the view's current time.
        BaseDanmaku danmaku1 = context.mDanmakuFactory.createDanmaku(1);
        if(danmaku != null && danmakuView != null){
            long time = danmakuView.getCurrentTime() + 1200;
            danmaku1.isLive = isLive;
            danmaku1.time = time;
            // Size is 25 × (density − 0.6): density 2.0 gives 35.0 and density 3.0 gives 60.0. -1
            // is white and -16777216 is opaque black as Android ARGB ints.
            danmaku1.textSize = 25.0f * (danmakuView.getContext().getResources().getDisplayMetrics().density - 0.6f);
            danmaku1.textColor = -1;
            danmaku1.textShadowColor = -16777216;
            DanmakuUtils.fillText(danmaku1, danmaku.getContent());
            danmakuView.addDanmaku(danmaku1);
        }
    }

    /*********************************** ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
     * 这些默认配置决定了弹幕模式和样式                  *
     ***********************************↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓*/

    public static HashMap<Integer, Integer> maxLinesMap(int lines) {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Only TYPE_SCROLL_RL gets a line limit; other types are absent from the map.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, lines); // 滚动弹幕最大显示行数
        return maxLinesPair;
    }

    public static HashMap<Integer, Boolean> overlapMap(boolean isOverlap) {
        // The same flag applies only to the right-to-left scroll and fixed-top types.
        HashMap<Integer, Boolean> map = new HashMap<>();
        map.put(BaseDanmaku.TYPE_SCROLL_RL, isOverlap); // 不覆盖弹幕
        map.put(BaseDanmaku.TYPE_FIX_TOP, isOverlap); // 不覆盖弹幕
        return map;
    }
}
