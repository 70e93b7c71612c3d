/*
 * Completes a nickname update. After the base ProgressSubscriber step, it stores the returned
 * string as the current user's nickname and then finishes the given Activity.
 */
package unnamed;

import android.app.Activity;

class NicknameSubscriber extends ProgressSubscriber {
    final NicknameViewModel owner;
    final Activity activity;

    NicknameSubscriber(NicknameViewModel nicknameViewModel, Activity activity1) {
        owner = nicknameViewModel;
        activity = activity1;
    }

    public void onNext(Object data) {
        this.onNicknameSaved((String) data);
    }

    public void onNicknameSaved(String data) {
        super.onNext(data);
        UserManager.getCurrentUser().setNickName(data);
        activity.finish();
    }
}
