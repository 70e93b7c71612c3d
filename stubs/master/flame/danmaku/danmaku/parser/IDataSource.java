// Stand-in for DanmakuFlameMaster's IDataSource (the danmaku renderer, not served by any registry), for
// running the app here: the raw data a parser reads danmaku from.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource {
    Object data();

    void release();
}
