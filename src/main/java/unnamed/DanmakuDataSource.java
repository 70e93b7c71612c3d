/*
 * Holds the Danmaku list that DanmakuParser reads through getDanmakus; data() returns the same
 * list. A null or empty list is not stored, so getDanmakus then returns null and the parser builds
 * an empty collection. release closes the stream field and drops the list.
 */
package unnamed;

import com.prinezo.www.model.Danmaku;

import java.io.InputStream;
import java.util.List;

import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.util.IOUtils;

public class DanmakuDataSource implements IDataSource {
    private List<Danmaku> danmakus;

    @Override
    public Object data() {
        return getDanmakus();
    }

    public DanmakuDataSource(List<Danmaku> danmakus) {
        if (danmakus != null && !danmakus.isEmpty()) {
            this.danmakus = danmakus;
        }
    }

    private InputStream stream;

    public List<Danmaku> getDanmakus(){
        return danmakus;
    }

    @Override
    public void release() {
        IOUtils.closeQuietly(stream);
        stream = null;
        danmakus = null;
    }
}
