/*
 * Turns the Danmaku list held by a DanmakuDataSource into a Danmakus collection for the danmaku
 * engine. Any other data source, or none, yields an empty collection. Each item gets a random
 * start time that grows with its position in the list, plus the timeOffset given at construction.
 * Loading at a playback point therefore spreads the comments after that point.
 */
package unnamed;

import com.prinezo.www.model.Danmaku;

import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

public class DanmakuParser extends BaseDanmakuParser {
    public long timeOffset;

    public DanmakuParser(long timeOffset){
        this.timeOffset = timeOffset;
    }

    @Override
    protected IDanmakus parse() {
        return buildDanmakus();
    }

    protected Danmakus buildDanmakus() {
        Danmakus danmakus;
        if (mDataSource != null && mDataSource instanceof DanmakuDataSource) {
            danmakus = convertDanmakus(((DanmakuDataSource)mDataSource).getDanmakus());
        } else {
            danmakus = new Danmakus();
        }
        return danmakus;
    }

    private Danmakus convertDanmakus(List<Danmaku> danmakus) {
        Danmakus deamkuList = new Danmakus();
        if (danmakus != null && danmakus.size() != 0) {
            int index = 0;
            Iterator it = danmakus.iterator();
            while (it.hasNext()) {
                // index is 1-based: the first Danmaku is passed with index 1.
                index += 1;
                deamkuList = addDanmaku((Danmaku)it.next(), deamkuList, index);
            }
        }
        return deamkuList;
    }

    private Danmakus addDanmaku(Danmaku danmaku, Danmakus currentDanmakuList, int index) {
        if (currentDanmakuList == null) {
            currentDanmakuList = new Danmakus();
        }
        if (danmaku != null) {
            // Item n gets a time in [0, n × 1000). For example, the third item with Math.random()
            // 0.5 gets 1500 plus timeOffset. Times are not ordered by position.
            long t = (long) (Math.random() * ((double) index) * 1000.0d);
            BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(1, mContext);
            // A null item is skipped, but index has already advanced, so later items keep their
            // position-based spread.
            if (item != null) {
                item.time = t + timeOffset;
                // mDispDensity 2.0 gives 35.0, the same formula as DanmakuHelper.addLiveDanmaku.
                item.textSize = 25.0f * (mDispDensity - 0.6f);
                item.textColor = -1;
                item.textShadowColor = -16777216;
                DanmakuUtils.fillText(item, danmaku.getContent());
                // The stored index is position plus one, so the first item gets 2.
                item.index = index + 1;
                item.setTimer(mTimer);
                currentDanmakuList.addItem(item);
            }
        }
        return currentDanmakuList;
    }
}
