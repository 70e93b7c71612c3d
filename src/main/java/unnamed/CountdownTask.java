/*
 * One tick of the countdown posted by AuthCodeCountdown, which reschedules itself each second
 * until time runs out.
 */
package unnamed;

import android.widget.TextView;

import com.prinezo.www.R;

final class CountdownTask implements Runnable {

    final long startTime;

    final TextView view;

    CountdownTask(long startTime, TextView view) {
        this.startTime = startTime;
        this.view = view;
    }

    @Override
    public void run() {
        // Seconds left come from elapsed wall-clock time, not from the number of ticks, so late
        // ticks do not lengthen the minute. For example, 2.5 s elapsed gives 60 - 2 = 58.
        long count = 60 - (System.currentTimeMillis() - startTime) / 1000;
        if (count <= 0) {
            AuthCodeCountdown.cancelCountdown(view);
        } else {
            view.setText(view.getContext().getString(R.string.second, ((int) count)));
            view.setEnabled(false);
            view.postDelayed(this, 1000);
        }
    }
    
}
