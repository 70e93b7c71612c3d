/*
 * Shows the current user's cached watch records in a grid and supports selecting and deleting
 * them. Nothing is fetched: the records are read once in initAdapter, and refresh is turned off.
 * The selection methods mark or unmark every record and redraw the rows, and deleteChecked removes
 * the marked ones both from the list and from WatchRecordCache.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.activity.HistoryRecordActivity;
import com.prinezo.www.model.WatchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WatchHistoryFragment extends BaseListFragment {
    /**
     * Records handed to the adapter, newest first. onDestroy clears this list and sets it to null.
     */
    private List<WatchRecord> records = new ArrayList<>();
    /**
     * Starts at 2. setMode changes it and notifies the adapter so that every row is redrawn.
     */
    int mode = 2;

    @Override
    public void initAdapter() {
        // Records load only when a current user with a non-null id has a cache entry. Otherwise
        // the list stays empty and the empty view shows.
        if (UserManager.getCurrentUser() != null
                && UserManager.getCurrentUser().getUserId() != null
                && WatchRecordCache.loadRecords(UserManager.getCurrentUser().getUserId()) != null) {
            List<WatchRecord> recordList = new ArrayList<>(WatchRecordCache.loadRecords(UserManager.getCurrentUser().getUserId()));
            // Reversed, on a copy of the cached list, so that the last stored record is listed first.
            Collections.reverse(recordList);
            records.addAll(recordList);
        }

        setAdapter(new WatchRecordAdapter(this, records, R.layout.item_history_record));
        ((HistoryRecordActivity) getActivity()).refreshSelectEnabled();
        // Refresh is off because onRefresh, loadData and loadMore do nothing here.
        setRefreshEnabled(false);
        updateEmptyView();
    }

    @Override
    protected void setupLayout() {
        setGridLayout(2, 16, 12, 4, 2);
        // The grid is configured before the base setup runs.
        super.setupLayout();
    }

    private void updateEmptyView() {
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            setEmptyVisibility(View.GONE);
        } else {
            setEmptyVisibility(View.VISIBLE); // show empty view
        }
    }

    @Override
    public void loadMore(int page, int totalPage) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData() {

    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        adapter.notifyDataSetChanged();
    }


    public void deselectAll() {
        List<WatchRecord> list = adapter.getItems();
        if (list != null) {
            for (WatchRecord r : list) {
                r.setIsChecked(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void deleteChecked() {
        List<WatchRecord> list = adapter.getItems();
        if (list != null) {
            // An Iterator is used so that records can be removed during the loop without a
            // ConcurrentModificationException. Each removed record is also dropped from
            // WatchRecordCache.
            Iterator<WatchRecord> iterator = list.iterator();
            while (iterator.hasNext()) {
                WatchRecord r = iterator.next();
                if (r.getIsChecked() == 1) {
                    iterator.remove();
                    WatchRecordCache.remove(r);
                }
            }
            adapter.notifyDataSetChanged();
        }

        // This runs even when the list is null, so the empty view always reflects the result of
        // the delete.
        updateEmptyView();
    }

    public void selectAll() {
        List<WatchRecord> list = adapter.getItems();
        if (list != null) {
            for (WatchRecord r : list) {
                r.setIsChecked(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void invertSelection() {
        List<WatchRecord> list = adapter.getItems();
        if (list != null) {
            for (WatchRecord r : list) {
                // Example: 0 becomes 1, 1 becomes 0, and any other value also becomes 0.
                r.setIsChecked(r.getIsChecked() == 0 ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when no record has isChecked 1, including for an empty or null list.
     */
    public boolean isNoneChecked() {
        List<WatchRecord> list = adapter.getItems();
        if (list != null) {
            for (WatchRecord r : list) {
                if (r.getIsChecked() == 1) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public boolean isRecordListEmpty() {
        List<WatchRecord> list = adapter.getItems();
        return list == null || list.isEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (records != null) {
            records.clear();
            records = null;
        }
    }
}
