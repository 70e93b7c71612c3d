/*
 * Runs a 60-second resend countdown on a TextView. startCountdown disables the view, stores a
 * CountdownTask in its tag and posts it after one second. cancelCountdown removes that task,
 * clears the tag, and restores the enabled background and send text.
 */
package unnamed;

import android.widget.TextView;

import com.prinezo.www.R;

public class AuthCodeCountdown {

    /**
     * 倒计时
     */
    public static void startCountdown(TextView countdownView) {
        countdownView.setEnabled(false);
        // The background is chosen from isEnabled(), so this line must run after setEnabled.
        countdownView.setBackgroundResource(countdownView.isEnabled() ? R.drawable.bg_button_orange : R.drawable.shape_round_rect_dark_gray_solid);
        long startTime = System.currentTimeMillis();
        Runnable countdownRunnable = new CountdownTask(startTime, countdownView);
        countdownView.setTag(countdownRunnable);
        countdownView.postDelayed(countdownRunnable, 1000);
    }

    public static void cancelCountdown(TextView countdownView) {
        if (countdownView.getTag() instanceof Runnable) {
            countdownView.removeCallbacks(((Runnable) countdownView.getTag()));
            countdownView.setTag(null);
            countdownView.setEnabled(true);
            countdownView.setBackgroundResource(countdownView.isEnabled() ? R.drawable.bg_button_orange : R.drawable.shape_round_rect_dark_gray_solid);
            countdownView.setText(countdownView.getContext().getString(R.string.send_auth_code));
        }
    }

}
