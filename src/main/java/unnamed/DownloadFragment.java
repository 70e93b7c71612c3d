/*
 * Lists the downloads still in progress and lets the user pause, resume, check and delete them.
 * initAdapter takes the in-progress list from Cartoon.appComponent and builds the adapter from it.
 * loadData registers DownloadingCartoonListener, which updates rows as the download component
 * reports events, and onDestroy unregisters it. The check helpers work on each adapter item's
 * isChecked flag, which is 1 when checked and 0 otherwise. Refresh and paging do nothing because
 * the list comes from the download component in one piece.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonDownloadInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadFragment extends BaseListFragment {
    int mode = 2;
    public List<CartoonDownloadInfo> downloads = new ArrayList<>();

    /**
     * Created with the fragment and registered in loadData. The same instance must be passed to
     * removeListener in onDestroy, or the listener stays attached.
     */
    private TaskListener downloadListener = new DownloadingCartoonListener(this);

    /**
     * Fills one row: the bar gets max and progress, tv_size shows progress of max through a format
     * string, and tv_velocity shows the position. A null view is skipped, so callers can pass the
     * result of a tag lookup that found no row.
     */
    final void updateProgress(View view, int max, int progress) {
        if (view != null) {
            ((ProgressBar) view.findViewById(R.id.downloading_progress)).setMax(max);
            ((ProgressBar) view.findViewById(R.id.downloading_progress)).setProgress(progress);
            ((TextView) view.findViewById(R.id.tv_size)).setText(this.getResources().getString(R.string.current_downloading_progress, progress, max));
            ((TextView) view.findViewById(R.id.tv_velocity)).setText(this.getResources().getString(R.string.current_downloading_position, progress));
        }

    }

    /**
     * Sets the status text and its left icon to the paused pair or the downloading pair.
     * tv_velocity is overwritten only when paused, because while downloading updateProgress
     * rewrites it on each report.
     */
    final void updateStatus(View view, boolean isPause) {
        if (view != null) {
            ((TextView) view.findViewById(R.id.txt_status)).setText(isPause ? "暂停中" : "下载中");
            ((TextView) view.findViewById(R.id.txt_status)).setCompoundDrawablesWithIntrinsicBounds(isPause ? R.drawable.ic_downloading_pause : R.drawable.ic_downloading_download, 0, 0, 0);
            if(isPause) {
                ((TextView) view.findViewById(R.id.tv_velocity)).setText("已暂停");
            }
        }

    }

    @Override
    public void initAdapter() {
        // The adapter is given this list, and onDestroy later clears it through this field.
        this.downloads = Cartoon.appComponent.getDownloading();
        this.setAdapter(new DownloadListAdapter(this, this.downloads, R.layout.item_downloading_cartoon));
        this.setOverScroll(2);
        // Pull-to-refresh is off, to match the empty onRefresh.
        this.setRefreshEnabled(false);
        this.updateEmptyState();
    }

    /**
     * Shows the empty view when the adapter list is null or empty and hides it otherwise. Call it
     * after any change to the item count.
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
        this.adapter.notifyDataSetChanged();
    }

    public void uncheckAll() {
        List<CartoonDownloadInfo> downloads = this.adapter.getItems();
        if (downloads != null) {
            Iterator iterator = downloads.iterator();
            while (iterator.hasNext()) {
                CartoonDownloadInfo downloadInfo = (CartoonDownloadInfo) iterator.next();
                downloadInfo.isChecked = 0;
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes checked items through the iterator, so the traversal stays valid, and collects their
     * cartoonSetsId values. It then asks the download component to delete them in one call, which
     * is skipped when nothing is checked. Example: items A(1), B(0), C(1) leave [B] and call
     * deleteDownloading with the ids of A and C.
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
                Cartoon.appComponent.deleteDownloading(removingTasks);
            }
            this.adapter.notifyDataSetChanged();
        }
        // Runs even when the list is null, so the empty view is still shown.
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
                // Flips each item on its own: 0 becomes 1 and any other value becomes 0. A mixed
                // list stays mixed, so [1,0] becomes [0,1] and not all checked.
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
        // Only registers the listener, because the items themselves were loaded in initAdapter.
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
        // Unregistered before the list is cleared and nulled, because
        // DownloadingCartoonListener.onProgress writes into this.downloads.
        Cartoon.appComponent.removeListener(this.downloadListener);
        if (this.downloads != null) {
            this.downloads.clear();
            downloads = null;
        }
    }

    public void downloadCartoon(final CartoonDownloadInfo info) {
        // Status 1 is answered with pause. Any other status resumes, after the wifi prompt when
        // that setting applies.
        if (info.status == 1) {
            Cartoon.appComponent.pause(info.cartoonSetsId);
        } else {
            // ask before downloading over a non-wifi network when wifi-only is set
            if (CacheStore.getInt("DOWNLOAD_ONLY_WIFI_" + UserManager.getCurrentUser().getUserId(), 0) == 1 && !AppUtils.isWifiConnected(this.getActivity())) {
                // The buttons are ConfirmDownloadClick, which resumes this info, and the shared
                // DismissDialogClick. Nothing starts until the user confirms.
                new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("非wifi网络会消耗用户数据流量，确定下载？").setPositiveButton("确定", ConfirmDownloadClick.create(info)).setNegativeButton("取消", DismissDialogClick.create()).show();
            } else {
                Cartoon.appComponent.resumeDownload(info);
            }

        }
    }

   /**
    * Static, so ConfirmDownloadClick can call it without a fragment reference. It resumes the
    * given info whatever the button index.
    */
   static void confirmDownload(CartoonDownloadInfo info, DialogInterface dialog, int which) {
      Cartoon.appComponent.resumeDownload(info);
   }

   /**
    * Target of DismissDialogClick. It closes the dialog for any button.
    */
   static void dismissDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
