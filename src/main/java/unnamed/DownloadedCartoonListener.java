/*
 * Keeps the finished-downloads grid current. Whenever any task finishes, it reloads the complete
 * finished list from Cartoon.appComponent, stores it on the fragment, passes it to the adapter and
 * updates the empty view. All other task events are ignored.
 */
package unnamed;

import com.prinezo.www.Cartoon;

class DownloadedCartoonListener implements TaskListener {
   final DownloadedCartoonFragment fragment;

   DownloadedCartoonListener(DownloadedCartoonFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(String taskId, int code) {
   }

   @Override
   public void onFinished(String taskId, String result) {
      // The taskId plays no part: the whole list is fetched again rather than one item being
      // added.
      this.fragment.downloads = Cartoon.appComponent.getDownloaded();  //get downloaded cartoon list
      LogUtil.log("onAllComplete getDownloadedList size " + this.fragment.downloads.size());
      this.fragment.adapter.update(this.fragment.downloads);
      this.fragment.updateEmptyState();
   }

   @Override
   public void fetchImage(String taskId) {
   }

   @Override
   public void onProgress(String taskId, int downloadedPosition, int total) {
   }

   @Override
   public void onStart(String taskId) {
   }
}
