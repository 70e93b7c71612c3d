/*
 * Updates one download button of CartoonDownloadFragment2 from download task events, acting only
 * when the event's cartoon id equals the id in the button's tag. A start gives state 1, a finish
 * 2, and an error or image fetch 3. Finish events also log both ids before comparing.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageButton;

class LoggingStateListener implements TaskListener {

    final CartoonDownloadFragment2 fragment;
    final ImageButton button;

    LoggingStateListener(CartoonDownloadFragment2 fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }


    @Override
    public void onFinished(String cartoonId, String taskId) {
        // 下载结束
        String id = ((String) button.getTag());
        // Logs the event id next to the tag id, which shows why a finish event did or did not
        // match.
        LogUtil.log(cartoonId+"  cartoonId id  "+id);
        if (TextUtils.equals(id, cartoonId)) {
            fragment.updateButton(button, 2);
        }
    }

    @Override
    public void onProgress(String cartoonSetsId, int progress, int max) {
        if (TextUtils.equals(((String) button.getTag()), cartoonSetsId)) {
        }
    }

    @Override
    public void onError(String cartoonSetsId, int error) {
        if (TextUtils.equals(cartoonSetsId, (CharSequence) button.getTag())) {
            fragment.updateButton(button, 3);
        }
    }

    @Override
    public void fetchImage(String cartoonSetsId) {
        if (TextUtils.equals(cartoonSetsId, (CharSequence) button.getTag())) {
            fragment.updateButton(button, 3);
        }
    }

    @Override
    public void onStart(String cartoonSetsId) {
        if (TextUtils.equals(cartoonSetsId, (CharSequence) button.getTag())) {
            fragment.updateButton(button, 1);
        }
    }

}
