// Stand-in for DanmakuFlameMaster's DanmakuTimer (the danmaku renderer, not served by any registry), for
// running the app here: the playback position of a DanmakuView.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        currMillisecond = curr;
        return curr;
    }
}
