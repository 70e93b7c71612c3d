/*
 * Completes phone binding. After the base step, it shows a long toast, sets the current user's
 * isBind to 1 and phone to the submitted number, then finishes the Activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

class PhoneBindSubscriber extends ProgressSubscriber {
    final PhoneBindViewModel owner;
    final Activity activity;
    /**
     * The number that was sent in the request; the user record takes this value, not the response
     * string.
     */
    final String phone;

    PhoneBindSubscriber(PhoneBindViewModel phoneBindViewModel, Activity activity, String s) {
        owner = phoneBindViewModel;
        this.activity = activity;
        phone = s;
    }

    public void onNext(Object data) {
        this.onBound((String) data);
    }

    public void onBound(String data) {
        super.onNext(data);
        Toast.makeText(activity, "绑定成功", Toast.LENGTH_LONG).show();
        // UserProfileViewModel.checkLogin needs isBind 1 before it allows following.
        UserManager.getCurrentUser().setIsBind(1);
        UserManager.getCurrentUser().setPhone(phone);
        activity.finish();
    }
}
