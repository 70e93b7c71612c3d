/*
 * Adapts a HistoryRecordActivity to an RxJava Action1. Each emission is cast to Void and forwarded
 * with the captured activity to the static HistoryRecordActivity.onSelectAllClick.
 */
package unnamed;

import com.prinezo.www.activity.HistoryRecordActivity;

import rx.functions.Action1;

public final class HistoryRecordResetAction implements Action1 {
    private final HistoryRecordActivity activity;

    private HistoryRecordResetAction(HistoryRecordActivity historyRecordActivity) {
        this.activity = historyRecordActivity;
    }

    public static Action1 create(HistoryRecordActivity historyRecordActivity) {
        return new HistoryRecordResetAction(historyRecordActivity);
    }

    @Override
    public void call(Object obj) {
        // Null or Void passes the cast; anything else throws.
        HistoryRecordActivity.onSelectAllClick(this.activity, (Void) obj);
    }
}
