// Stand-in for DanmakuFlameMaster's BaseDanmaku (the danmaku renderer, not served by any registry), for
// running the app here: one danmaku item, its text, time and look, as DanmakuView draws it.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    /** Text shown; set through DanmakuUtils.fillText. */
    public CharSequence text;
    /** Playback time in ms at which the item enters the view. */
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public boolean isLive;
    public int index;
    /** Width and height of the text, set by the cache stuffer's measure. */
    public float paintWidth;
    public float paintHeight;
    protected DanmakuTimer mTimer;

    public void setTimer(DanmakuTimer timer) {
        mTimer = timer;
    }
}
