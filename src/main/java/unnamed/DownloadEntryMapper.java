/*
 * Maps each downloadTasks entry emitted by cancelAll to CartoonDownloadFragment.cancelEntry, which
 * unregisters that key's listener; the null it returns is not used.
 */
package unnamed;

import java.util.Map;

import rx.functions.Func1;

final class DownloadEntryMapper implements Func1 {
    private final CartoonDownloadFragment fragment;

    private DownloadEntryMapper(CartoonDownloadFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(CartoonDownloadFragment fragment) {
        return new DownloadEntryMapper(fragment);
    }

    @Override
    public Object call(Object entry) {
        return fragment.cancelEntry((Map.Entry) entry);
    }
}
