/*
 * Keeps one download button in step with download task events. Every callback compares the event's
 * cartoon id with the id stored in the button's tag, and only on a match asks the owning fragment
 * to redraw the button: code 1 on start, 2 on finish, and 3 on error or image fetch.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageButton;

class ButtonStateListener implements TaskListener {

    final CartoonDownloadFragment fragment;
    final ImageButton button;

    /**
     * The button's tag must hold the cartoon id it shows. TextUtils.equals treats two nulls as
     * equal, so an untagged button also matches a null id.
     */
    ButtonStateListener(CartoonDownloadFragment fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }


    @Override
    public void onFinished(String cartoonId, String taskId) {
        // 下载结束
        if (TextUtils.equals(((String) button.getTag()), cartoonId)) {
            fragment.updateButtonState(button, 2);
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
            fragment.updateButtonState(button, 3);
        }
    }

    @Override
    public void fetchImage(String cartoonSetsId) {
        if (TextUtils.equals(cartoonSetsId, (CharSequence) button.getTag())) {
            fragment.updateButtonState(button, 3);
        }
    }

    @Override
    public void onStart(String cartoonSetsId) {
        if (TextUtils.equals(cartoonSetsId, (CharSequence) button.getTag())) {
            fragment.updateButtonState(button, 1);
        }
    }

}
