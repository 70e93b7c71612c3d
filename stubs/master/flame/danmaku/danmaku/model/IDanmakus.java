// Stand-in for DanmakuFlameMaster's IDanmakus (the danmaku renderer, not served by any registry), for
// running the app here: a set of danmaku items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus extends Iterable<BaseDanmaku> {
    boolean addItem(BaseDanmaku item);
}
