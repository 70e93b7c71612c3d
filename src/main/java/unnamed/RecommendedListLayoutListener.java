package unnamed;

import android.view.View;

import com.prinezo.www.activity.SubcribeAcitivity;

/**
 * Fits the recommended tag list to its rows when a layout finds its row count changed. Fitting
 * lays the list out again, so an unchanged count is left alone.
 */
public class RecommendedListLayoutListener implements View.OnLayoutChangeListener {
    private final SubcribeAcitivity activity;
    private int fittedCount = -1;

    public RecommendedListLayoutListener(SubcribeAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        if (activity.binding.listView.getCount() != fittedCount) {
            fittedCount = activity.binding.listView.getCount();
            activity.fitListViewHeight(activity.binding.listView);
        }
    }
}
