/*
 * Map step in loadData's chain that stores a CartoonView's danmaku in the fragment through
 * storeDanmaku and passes the same view on.
 */
package unnamed;

import com.prinezo.www.model.CartoonView;

import rx.functions.Func1;

final class DanmakuMapFunc implements Func1 {
    private final CartoonDetailFragment fragment;

    private DanmakuMapFunc(CartoonDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(CartoonDetailFragment fragment) {
        return new DanmakuMapFunc(fragment);
    }

    @Override
    public Object call(Object _argument) {
        return fragment.storeDanmaku((CartoonView) _argument);
    }
}
