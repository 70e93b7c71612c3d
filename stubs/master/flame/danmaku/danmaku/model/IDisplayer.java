// Stand-in for DanmakuFlameMaster's IDisplayer (the danmaku renderer, not served by any registry), for
// running the app here: only the text style constant the app picks.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text drawn with an outline in its shadow colour; the style value is the outline width. */
    int DANMAKU_STYLE_STROKEN = 2;
}
