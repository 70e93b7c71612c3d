// Stand-in for DanmakuFlameMaster's DanmakuView (the danmaku renderer, not served by any registry), for
// running the app here. A plain view: it keeps the danmaku it is given (getDanmakus() lists them) and,
// while playing, draws the text of each item from its time on, moving right to left over one row.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /** Time an item takes to cross the view at scroll speed factor 1. */
    private static final long SCROLL_DURATION = 3800;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    /** Uptime at which playback position 0 was; -1 while not playing. */
    private long startUptime = -1;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's items in place of any kept ones, then reports prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        danmakus.clear();
        for (BaseDanmaku danmaku : parser.setConfig(config).setTimer(timer)
                .setDisplayDensity(getResources().getDisplayMetrics().density).getDanmakus()) {
            danmakus.add(danmaku);
        }
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Plays from position 0. */
    public void start() {
        startUptime = SystemClock.uptimeMillis();
        timer.update(0);
        invalidate();
    }

    public void seekTo(long ms) {
        timer.update(ms);
        if (startUptime >= 0) {
            startUptime = SystemClock.uptimeMillis() - ms;
        }
        invalidate();
    }

    public long getCurrentTime() {
        return startUptime < 0 ? timer.currMillisecond : SystemClock.uptimeMillis() - startUptime;
    }

    public void addDanmaku(BaseDanmaku item) {
        item.setTimer(timer);
        danmakus.add(item);
        invalidate();
    }

    /** The items kept by this view, in the order they came. */
    public List<BaseDanmaku> getDanmakus() {
        return danmakus;
    }

    /** Drops the kept items. */
    public void clear() {
        for (BaseDanmaku danmaku : danmakus) {
            config.mCacheStuffer.releaseResource(danmaku);
        }
        danmakus.clear();
        invalidate();
    }

    /** Stops playback and drops the items; the view must be prepared again. */
    public void release() {
        startUptime = -1;
        prepared = false;
        clear();
    }

    /** This view draws no frame counter. */
    public void showFPS(boolean show) {
    }

    /** This view draws the text each frame and keeps no drawing cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startUptime < 0) {
            return;
        }
        long now = timer.update(getCurrentTime());
        long duration = (long) (SCROLL_DURATION / config.scrollSpeedFactor);
        boolean pending = false;
        for (int i = 0; i < danmakus.size(); i++) {
            BaseDanmaku danmaku = danmakus.get(i);
            if (danmaku.text == null || now > danmaku.time + duration) {
                continue;
            }
            pending = true;
            if (now < danmaku.time) {
                continue;
            }
            paint.setTextSize(danmaku.textSize * config.scaleTextSize);
            config.mCacheStuffer.measure(danmaku, paint, false);
            float x = getWidth() - (getWidth() + danmaku.paintWidth) * (now - danmaku.time) / duration;
            float y = (i % config.maximumLines + 1) * danmaku.paintHeight;
            if (config.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.danmakuStyleValue);
                paint.setColor(danmaku.textShadowColor);
                canvas.drawText(danmaku.text.toString(), x, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(danmaku.textColor);
            canvas.drawText(danmaku.text.toString(), x, y, paint);
        }
        if (pending) {
            postInvalidateOnAnimation();
        } else if (!danmakus.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
    }
}
