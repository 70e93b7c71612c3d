/*
 * Tracks cartoon set downloads: it keeps their records in a DownloadStore and drives the inherited
 * image loader by set id. It also listens to that loader's task events and writes each event back
 * into the record. On construction it loads both saved maps, hands every unfinished set to
 * restoreTasks, and only then registers itself as listener. startDownload and resumeDownload
 * branch on the store's state (1 in progress, 2 finished, 3 neither). They either create a new
 * record or continue from the saved downloadedPosition.
 */
package unnamed;

import android.content.Context;

import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonImageInfo;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.DownloadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CartoonDownloadManager extends CartoonImageLoader implements TaskListener {

    private final DownloadStore store;

    public CartoonDownloadManager(Context context) {
        super(context);

        store = new DownloadStore();

        // store.downloading is null when nothing was saved, and resumeDownloads then does nothing.
        resumeDownloads(store.downloading);

        addListener(this);
    }

    /**
     * For each saved set, builds the list of image src values in item order and splits the sets by
     * record status. Status 2 goes into the second map passed to restoreTasks; any other status
     * goes into the first. Example: records {a: status 1, b: status 2} give a first map {a} and a
     * second map {b}.
     */
    private void resumeDownloads(HashMap<String, CartoonDownloadInfo> downloading) {
        if (downloading != null) {
            HashMap<String, List<String>> pendingMap = new HashMap<>();
            HashMap<String, List<String>> pausedMap = new HashMap<>();

            Iterator<Map.Entry<String, CartoonDownloadInfo>> iterator = downloading.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, CartoonDownloadInfo> entry = iterator.next();
                String setId = entry.getKey();
                CartoonDownloadInfo downloadInfo = entry.getValue();

                List<String> uris = new ArrayList<>();

                // The bound size()-1 with <= covers indexes 0 to size-1, so an empty item list
                // gives an empty URI list.
                for (int i = 0; i <= downloadInfo.info.getItems().size() - 1; i++) {
                    uris.add(((CartoonImageInfo) downloadInfo.info.getItems().get(i)).getSrc());
                }

                if (downloadInfo.status == 2) {
                    pausedMap.put(setId, uris);
                } else {
                    pendingMap.put(setId, uris);
                }
            }

            restoreTasks(pendingMap, pausedMap);
        }
    }

    public int getStatus(String cartoonSetsId) {
        return store.getState(cartoonSetsId);
    }

    public void startDownload(CartoonInfo cartoonInfo, DownloadInfo downloadInfo) {
        String cartoonSetsId = cartoonInfo.getCartoonSetsId();

        // A finished set (state 2) is never restarted.
        if (getStatus(cartoonSetsId) == 2) {
            return;
        }

        // After the early return, state here is 1 or 3.
        int state = store.getState(cartoonSetsId);

        if (state == 3) {
            // New record: status 1 and addTime in seconds since the epoch. It is saved before its
            // URIs are queued, so the store already has an entry when loader events arrive.
            CartoonDownloadInfo info = new CartoonDownloadInfo();
            info.cartoonSetsId = cartoonSetsId;
            info.title = cartoonInfo.getName();
            info.info = downloadInfo;
            info.image = cartoonInfo.getCoverImage();
            info.status = 1;
            info.addTime = System.currentTimeMillis() / 1000;

            store.addDownload(cartoonSetsId, cartoonInfo, info);

            List<String> uris = new ArrayList<>();

            // URIs keep item order, as on restore, so a saved position resumes at the same image.
            for (int i = 0; i <= downloadInfo.getItems().size() - 1; i++) {
                uris.add(((CartoonImageInfo) downloadInfo.getItems().get(i)).getSrc());
            }
            addPendingTask(cartoonSetsId, uris);
            resume(cartoonSetsId, store.getDownloadedPosition(cartoonSetsId));

        } else if (state == 1) {
            // For a set in progress, record status 2 continues through resumeSaved and any other
            // status through resume. Both start from the stored position.
            int status = store.getInfo(cartoonSetsId).status;

            if (status == 2) {
                resumeSaved(cartoonSetsId, store.getDownloadedPosition(cartoonSetsId));
            } else {
                resume(cartoonSetsId, store.getDownloadedPosition(cartoonSetsId));
            }
        }
    }

    /**
     * Works like the state-1 branch of startDownload, but reads status from the record passed in.
     * Sets that are finished or not in the store are ignored.
     */
    public void resumeDownload(CartoonDownloadInfo cartoonDownloadInfo) {
        String cartoonSetsId = cartoonDownloadInfo.cartoonSetsId;

        if (getStatus(cartoonSetsId) == 2) {
            return;
        }

        int state = store.getState(cartoonSetsId);

        if (state == 1) {
            int status = cartoonDownloadInfo.status;

            if (status == 2) {
                resumeSaved(cartoonSetsId, store.getDownloadedPosition(cartoonSetsId));
            } else {
                resume(cartoonSetsId, store.getDownloadedPosition(cartoonSetsId));
            }
        }
    }

    @Override
    public void onStart(String setId) {
        // Do nothing.
    }

    @Override
    public void onFinished(String setId, String dir) {
        // getInfo returns null for ids in neither map, so this expects setId to still be tracked.
        // addTime is reset to the finish time in seconds.
        CartoonDownloadInfo downloadInfo = store.getInfo(setId);
        downloadInfo.dir = dir;
        downloadInfo.addTime = System.currentTimeMillis() / 1000;
        store.markDownloaded(setId, downloadInfo);
    }

    @Override
    public void onProgress(String setId, int index, int length) {
        // Each event stores index as downloadedPosition, sets status back to 1 and saves the whole
        // in-progress map. After a restart, the set therefore continues from the last reported
        // index.
        CartoonDownloadInfo downloadInfo = store.getInfo(setId);
        downloadInfo.downloadedPosition = index;
        downloadInfo.status = 1;
        store.updateDownloading(setId, downloadInfo);
    }

    @Override
    public void onError(String setId, int index) {
        // Do nothing.
    }

    @Override
    public void fetchImage(String setId) {
        // Sets status 2 and saves it. On the next construction such sets go into restoreTasks'
        // second map, and start or resume routes them through resumeSaved.
        CartoonDownloadInfo downloadInfo = store.getInfo(setId);
        downloadInfo.status = 2;
        store.updateDownloading(setId, downloadInfo);
    }

    public List<CartoonDownloadInfo> getDownloading() {
        List<CartoonDownloadInfo> downloading;
        // Returns null when no in-progress map was loaded or created. An empty map gives an empty
        // list, so callers can tell the two cases apart.
        if (store.downloading == null) {
            downloading = null;
        } else {
            downloading = new ArrayList<>();
            for (Map.Entry<String, CartoonDownloadInfo> item : store.downloading.entrySet()) {
                downloading.add(item.getValue());
            }
            // The list is a new copy sorted by CartoonDownloadInfo's natural order. Sorting it
            // does not touch the store's map.
            Collections.sort(downloading);
        }
        return downloading;
    }

    public List<CartoonDownloadInfo> getDownloaded() {
        List<CartoonDownloadInfo> downloaded;
        if (store.downloaded == null) {
            downloaded = null;
        } else {
            downloaded = new ArrayList<>();
            for (Map.Entry<String, CartoonDownloadInfo> item : store.downloaded.entrySet()) {
                downloaded.add(item.getValue());
            }
            Collections.sort(downloaded);
        }
        return downloaded;
    }

    public void deleteDownloaded(List<String> setIds) {
        // The store saves only when at least one id was actually removed.
        store.removeDownloaded(setIds);
    }

    public void deleteDownloading(List<String> setIds) {
        // A running set is paused first, so no later progress event looks up its removed entry.
        for (String setId : setIds) {
            if (isDownloading(setId)) {
                pause(setId);
            }
        }
        store.removeDownloading(setIds);
    }

    public void clearChecked() {
        // Resets isChecked in memory only. Nothing is saved.
        store.clearChecked();
    }
}
