/*
 * QQ share listener created by AppUtils.shareWithResult. It reports success, failure or
 * cancellation as a toast on the stored activity and ignores the result object and the error.
 */
package unnamed;

import android.app.Activity;

final class ShareListener implements QqUiListener {

    final Activity activity;

    ShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {
        ToastUtils.show(activity, "分享成功");

    }

    @Override
    public void onError(QqUiError e) {
        ToastUtils.show(activity, "分享失败，请重试");

    }

    @Override
    public void onCancel() {
        ToastUtils.show(activity, "分享被取消");

    }
    
}
