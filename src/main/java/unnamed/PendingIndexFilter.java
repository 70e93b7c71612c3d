/*
 * Filter predicate for startDownload: keeps an emitted URL only if its index in the captured list,
 * found by CartoonImageLoader.isPendingAt, is at least the start index.
 */
package unnamed;

import java.util.List;

import rx.functions.Func1;

final class PendingIndexFilter implements Func1 {
    private final List urls;
    private final int index;

    private PendingIndexFilter(List urls, int index) {
        this.urls = urls;
        this.index = index;
    }

    public static Func1 create(List urls, int index) {
        return new PendingIndexFilter(urls, index);
    }

    @Override
    public Object call(Object o) {
        return CartoonImageLoader.isPendingAt(urls, index, (String) o);
    }
}
