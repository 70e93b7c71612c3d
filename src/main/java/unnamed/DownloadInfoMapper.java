/*
 * Shared stateless Func1 that casts the download-info response to Response and unwraps it through
 * CartoonDownloadFragment.parseDownloadInfo into a DownloadInfo.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class DownloadInfoMapper implements Func1 {
    private static final DownloadInfoMapper INSTANCE = new DownloadInfoMapper();

    private DownloadInfoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return CartoonDownloadFragment.parseDownloadInfo((Response) response);
    }
}
