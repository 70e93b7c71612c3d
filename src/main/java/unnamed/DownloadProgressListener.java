/*
 * Reflects download events from Cartoon.appComponent on the detail model. Every callback is
 * ignored until owner.cartoonInfo is loaded. A status update reaches the view only when a view is
 * attached and the event's bookUrl equals the loaded cartoon's sets id.
 */
package unnamed;

import android.text.TextUtils;

class DownloadProgressListener implements TaskListener {
    final CartoonDetailViewModel owner;

    DownloadProgressListener(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished(String bookUrl, String savePath) {
        if (owner.cartoonInfo != null) {
            LogUtil.log("全部下载完成, 目录：" + savePath);
            // setDownloaded runs outside the id check, so it applies to whichever download
            // finished.
            owner.setDownloaded(true);

            if (owner.view != null) {
                if (TextUtils.equals(bookUrl, owner.cartoonInfo.getCartoonSetsId())) {
                    owner.view.updateDownloadStatus(2);
                }
            }
        }
    }

    @Override
    public void onProgress(String bookUrl, int position, int total) {
        if (owner.cartoonInfo != null) {
            if (owner.view != null) {
                if (TextUtils.equals(bookUrl, owner.cartoonInfo.getCartoonSetsId())) {
                    owner.view.updateDownloadStatus(1);
                }
            }

            // Likewise, position >= total (for example 12 of 12) sets the downloaded flag without
            // checking bookUrl.
            if (position >= total)
                owner.setDownloaded(true);
        }
    }

    @Override
    public void onError(String bookUrl, int errorCode) {
        if (owner.cartoonInfo != null) {
            if (owner.view != null) {
                if (TextUtils.equals(bookUrl, owner.cartoonInfo.getCartoonSetsId())) {
                    owner.view.updateDownloadStatus(4);
                }
            }
        }
    }

    /**
     * Sends the same status code as onError.
     */
    @Override
    public void fetchImage(String bookUrl) {
        if (owner.cartoonInfo != null) {
            if (owner.view != null) {
                if (TextUtils.equals(bookUrl, owner.cartoonInfo.getCartoonSetsId())) {
                    owner.view.updateDownloadStatus(4);
                }
            }
        }
    }

    @Override
    public void onStart(String bookUrl) {
        if (owner.cartoonInfo != null) {
            if (owner.view != null) {
                if (TextUtils.equals(bookUrl, owner.cartoonInfo.getCartoonSetsId())) {
                    owner.view.updateDownloadStatus(1);
                }
            }
        }
    }
}
