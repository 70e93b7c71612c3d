/*
 * Shows finished downloads in a grid and supports selecting and deleting them. initAdapter loads
 * the list from Cartoon.appComponent.getDownloaded. loadData registers DownloadedCartoonListener,
 * which reloads the whole list whenever a task finishes, and onDestroy unregisters it. Selection
 * lives in each item's isChecked field (1 or 0) and is changed either by the check helpers here or
 * by DownloadedCartoonAdapter in mode 1. deleteChecked drops checked items from the list and
 * passes their ids to deleteDownloaded.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonDownloadInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadedCartoonFragment extends BaseListFragment {
    int mode = 2; // in mode 1 a click toggles the item's check box
    /**
     * DownloadedCartoonListener.onFinished replaces this list wholesale and hands the new list to
     * the adapter.
     */
    public List<CartoonDownloadInfo> downloads = new ArrayList<>();
    private TaskListener downloadListener = new DownloadedCartoonListener(this);

    @Override
    public void initAdapter() {
        this.downloads = Cartoon.appComponent.getDownloaded();
        this.setAdapter(new DownloadedCartoonAdapter(this, this.downloads, R.layout.item_downloaded_cartoon));
        // Pull-to-refresh is off: the list changes only through the listener or deleteChecked.
        this.setRefreshEnabled(false);
        this.updateEmptyState();
    }

    @Override
    protected void setupLayout() {
        // The grid is configured before the base class runs its own layout setup.
        this.setGridLayout(2, 16, 12, 4, 2);
        super.setupLayout();
    }

    /**
     * Called after every change to the item count, including from DownloadedCartoonListener.
     */
    final void updateEmptyState() {
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            this.setEmptyVisibility(View.GONE);
        } else {
            this.setEmptyVisibility(View.VISIBLE);
        }

    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Redraws all cells. Each bind passes mode to the binding, and the adapter reads it again
        // on every click.
        this.adapter.notifyDataSetChanged();
    }

    public void uncheckAll() {
        List<CartoonDownloadInfo> downloads = this.adapter.getItems();
        if (downloads != null) {
            Iterator<CartoonDownloadInfo> iterator = downloads.iterator();
            while (iterator.hasNext()) {
                CartoonDownloadInfo _downloadInfo = iterator.next();
                _downloadInfo.isChecked = 0;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes checked items through the iterator while walking the list and gathers their
     * cartoonSetsId values. It makes one deleteDownloaded call, and only when there are ids to
     * send. Example: three items with only the middle one checked leave two items and delete one
     * id.
     */
    public void deleteChecked() {
        List<CartoonDownloadInfo> _downloads = this.adapter.getItems();
        if (_downloads != null) {
            Iterator iterator = _downloads.iterator();
            List<String> removingTasks = new ArrayList<>();
            while (iterator.hasNext()) {
                CartoonDownloadInfo _downloadInfo = (CartoonDownloadInfo) iterator.next();
                if (_downloadInfo.isChecked == 1) {
                    iterator.remove();
                    removingTasks.add(_downloadInfo.cartoonSetsId);
                }
            }

            if (!removingTasks.isEmpty()) {
                Cartoon.appComponent.deleteDownloaded(removingTasks);
            }
            this.adapter.notifyDataSetChanged();
        }
        // Sits outside the null check, so a null list still shows the empty view.
        updateEmptyState();
    }

    public void checkAll() {
        List<CartoonDownloadInfo> _downloads = this.adapter.getItems();
        if (_downloads != null) {
            Iterator iterator = _downloads.iterator();
            while (iterator.hasNext()) {
                CartoonDownloadInfo _downloadInfo = (CartoonDownloadInfo) iterator.next();
                _downloadInfo.isChecked = 1;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    public void toggleAll() {
        List<CartoonDownloadInfo> _downloads = this.adapter.getItems();
        if (_downloads != null) {
            for (CartoonDownloadInfo _downloadInfo : _downloads) {
                // Flips each item individually, so [1,0,0] becomes [0,1,1] rather than all
                // checked.
                _downloadInfo.isChecked = _downloadInfo.isChecked == 0 ? 1 : 0;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    // true when no item is checked
    public boolean isNoneChecked() {
        // A null or empty list reports true. The loop stops at the first checked item.
        boolean isNoneChecked = true;
        List<CartoonDownloadInfo> _downloads = this.adapter.getItems();
        if (_downloads != null) {
            Iterator iterator = _downloads.iterator();
            while (iterator.hasNext()) {
                CartoonDownloadInfo _downloadInfo = (CartoonDownloadInfo) iterator.next();
                if (_downloadInfo.isChecked == 1) {
                    isNoneChecked = false;
                    break;
                }
            }

        }
        return isNoneChecked;
    }

    public boolean isEmpty() {
        List<CartoonDownloadInfo> _downloads = this.adapter.getItems();
        return _downloads == null || _downloads.isEmpty();
    }

    @Override
    public void loadData() {
        // Registers the listener. After initAdapter, the list is reloaded only from the listener's
        // onFinished.
        Cartoon.appComponent.addListener(this.downloadListener);
    }

    @Override
    public void loadMore(int offset, int totalRecord) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered before the list is cleared, so onFinished no longer replaces it.
        Cartoon.appComponent.removeListener(this.downloadListener);
        if (this.downloads != null) {
            this.downloads.clear();
            this.downloads = null;
        }
    }
}
