/*
 * Success callback for the download-info request. It casts each emitted item to DownloadInfo and
 * passes it to the fragment's startDownload, which shows a toast and queues the download.
 */
package unnamed;

import com.prinezo.www.model.DownloadInfo;

import rx.functions.Action1;

final class DownloadInfoAction implements Action1 {
    private final CartoonDownloadFragment fragment;

    private DownloadInfoAction(CartoonDownloadFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CartoonDownloadFragment fragment) {
        return new DownloadInfoAction(fragment);
    }

    @Override
    public void call(Object info) {
        fragment.startDownload((DownloadInfo) info);
    }
}
