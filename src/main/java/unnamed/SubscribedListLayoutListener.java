package unnamed;

import android.view.View;

import com.prinezo.www.activity.SubcribeAcitivity;

/**
 * Fits the subscribed tag list to its rows when a layout finds its row count changed. Fitting
 * lays the list out again, so an unchanged count is left alone.
 */
public class SubscribedListLayoutListener implements View.OnLayoutChangeListener {
    private final SubcribeAcitivity activity;
    private int fittedCount = -1;

    public SubscribedListLayoutListener(SubcribeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        if (activity.binding.dragSortListView.getCount() != fittedCount) {
            fittedCount = activity.binding.dragSortListView.getCount();
            activity.fitListViewHeight(activity.binding.dragSortListView);
        }
    }
}
