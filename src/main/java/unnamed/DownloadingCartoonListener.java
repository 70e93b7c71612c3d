/*
 * Reflects download events on the in-progress list. Each callback looks among the RecyclerView's
 * children for the row whose tag equals the task id, then updates that row in place through
 * DownloadFragment.updateStatus and updateProgress. A finished task is removed from the adapter
 * list, and the empty view and the activity's select-all button are updated. A toast then names
 * the finished title.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.DownloadActivity;
import com.prinezo.www.model.CartoonDownloadInfo;

class DownloadingCartoonListener implements TaskListener {
   final DownloadFragment fragment;

   DownloadingCartoonListener(DownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(String taskId, int code) {
      // The child index is compared with the item count, then the row view is looked up again by
      // tag.
      if(RecyclerViewUtils.indexOfChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId) < this.fragment.adapter.getItems().size()) {

         View view = RecyclerViewUtils.findChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
         // An error shows the paused status on the row.
         this.fragment.updateStatus(view, true);
      }

   }

   @Override
   public void onFinished(String taskId, String result) {
      int index = RecyclerViewUtils.indexOfChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
      // Ignores ids with no matching child and indexes past the end of the list.
      if (index < 0 || index >= this.fragment.adapter.getItems().size()) {
         return;
      }
      CartoonDownloadInfo info = (CartoonDownloadInfo)this.fragment.adapter.getItems().get(index);
      // The item is removed by object rather than by index, then every row is redrawn.
      this.fragment.adapter.getItems().remove(info);
      this.fragment.adapter.notifyDataSetChanged();
      this.fragment.updateEmptyState();
      ToastUtils.show(this.fragment.getActivity(), info.title + "下载完成!");
      ((DownloadActivity)this.fragment.getActivity()).updateSelectAllButton();
   }

   @Override
   public void fetchImage(String taskId) {
      if(RecyclerViewUtils.indexOfChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId) < this.fragment.adapter.getItems().size()) {
         View view = RecyclerViewUtils.findChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
         // fetchImage also shows the paused status.
         this.fragment.updateStatus(view, true);
      }

   }

   @Override
   public void onProgress(String taskId, int downloadedPosition, int total) {
      int index = RecyclerViewUtils.indexOfChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
      if (index >= 0 && index < this.fragment.adapter.getItems().size()) {
         CartoonDownloadInfo info = (CartoonDownloadInfo)this.fragment.adapter.getItems().get(index);
         // Stores the new position on the item, so a rebind shows it. The same object is written
         // back into fragment.downloads at that index.
         info.downloadedPosition = downloadedPosition;
         this.fragment.downloads.set(index, info);
         View view = RecyclerViewUtils.findChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
         // Marks the row as downloading, then fills bar and text. Example: total 40 and position
         // 10 give a bar at 10 of 40.
         this.fragment.updateStatus(view, false);
         this.fragment.updateProgress(view, total, downloadedPosition);
      }
   }

   @Override
   public void onStart(String taskId) {
      if(RecyclerViewUtils.indexOfChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId) < this.fragment.adapter.getItems().size()) {
         View view = RecyclerViewUtils.findChildWithTag(((FragListBinding)this.fragment.binding).ultRv, taskId);
         // A start shows the downloading status without touching progress.
         this.fragment.updateStatus(view, false);
      }

   }
}
