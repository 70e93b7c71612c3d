/*
 * BaseCacheStuffer proxy whose prepareDrawing and releaseResource hooks do nothing. DanmakuHelper
 * hands it to the cache stuffer, so no per-item work runs before drawing or on release.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

final class NoopCacheProxy extends BaseCacheStuffer.Proxy {
    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {

    }
}
