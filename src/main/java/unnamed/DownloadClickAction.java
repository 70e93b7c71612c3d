/*
 * Click callback for one download row. It holds the adapter, the row binding and the download info
 * captured when the row was bound, and forwards each click to DownloadListAdapter.onItemClick.
 */
package unnamed;

import com.prinezo.www.model.CartoonDownloadInfo;

import rx.functions.Action1;

final class DownloadClickAction implements Action1 {
    private final DownloadListAdapter adapter;
    private final DownloadingCartoonItemBinding binding;
    private final CartoonDownloadInfo downloadInfo;

    private DownloadClickAction(DownloadListAdapter adapter, DownloadingCartoonItemBinding binding, CartoonDownloadInfo downloadInfo) {
        this.adapter = adapter;
        this.binding = binding;
        this.downloadInfo = downloadInfo;
    }

    public static Action1 create(DownloadListAdapter adapter, DownloadingCartoonItemBinding binding, CartoonDownloadInfo downloadInfo) {
        return new DownloadClickAction(adapter, binding, downloadInfo);
    }

    @Override
    public void call(Object o) {
        // RxView click events carry no value, so the cast to Void only satisfies the signature.
        adapter.onItemClick(binding, downloadInfo, (Void) o);
    }
}
