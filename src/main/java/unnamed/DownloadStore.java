/*
 * Keeps two maps of download records by set id, one for sets in progress and one for finished
 * sets. It mirrors them into CacheStore under DOWNLOAD_MAP and DOWNLOADED_MAP. Both maps are
 * loaded in the constructor and may be null when nothing was saved; addDownload and markDownloaded
 * create them on demand. getState and getInfo look in the in-progress map first, so an id present
 * in both maps reports state 1. Each map change is saved at once, except in clearChecked.
 */
package unnamed;

import android.text.TextUtils;

import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadStore {

    // SId => Info
    public HashMap<String, CartoonDownloadInfo> downloading;
    public HashMap<String, CartoonDownloadInfo> downloaded;

    public DownloadStore() {
        loadMaps();
    }

    /**
     * Returns 1 for in progress, 2 for finished and 3 for neither; CartoonDownloadManager branches
     * on these numbers.
     */
    public int getState(String cartoonSetsId) {
        if (downloading != null && downloading.containsKey(cartoonSetsId)) {
            return 1;
        } else if (downloaded != null && downloaded.containsKey(cartoonSetsId)) {
            return 2;
        } else {
            return 3;
        }
    }

    public void addDownload(String cartoonSetsId, CartoonInfo cartoonInfo, CartoonDownloadInfo downloadInfo) {
        if (downloading == null) {
            downloading = new HashMap<>();
        }
        downloading.put(cartoonSetsId, downloadInfo);

        // The CartoonInfo is saved under CARTOON_INFO_ plus the id. The finished map is left
        // untouched.
        CacheStore.save("CARTOON_INFO_" + cartoonSetsId, cartoonInfo);
        CacheStore.save("DOWNLOAD_MAP", downloading);
    }

    /**
     * Expects a non-null in-progress map, which holds when the id came from addDownload or a
     * loaded map. The record is added to the finished map, removed from the in-progress one, and
     * then both maps are saved.
     */
    public void markDownloaded(String cartoonSetsId, CartoonDownloadInfo downloadInfo) {
        if (downloaded == null) {
            downloaded = new HashMap<>();
        }
        downloaded.put(cartoonSetsId, downloadInfo);

        downloading.remove(cartoonSetsId);

        saveMaps();
    }

    public void updateDownloading(String cartoonSetsId, CartoonDownloadInfo downloadInfo) {
        // Expects a non-null in-progress map. It replaces the record and saves the whole map.
        downloading.put(cartoonSetsId, downloadInfo);
        CacheStore.save("DOWNLOAD_MAP", downloading);
    }

    /**
     * As in getState, null maps count as empty. Returns null when neither map holds the
     * id.
     */
    public CartoonDownloadInfo getInfo(String cartoonSetsId) {
        if (downloading != null && downloading.containsKey(cartoonSetsId)) {
            return downloading.get(cartoonSetsId);
        } else if (downloaded != null && downloaded.containsKey(cartoonSetsId)) {
            return downloaded.get(cartoonSetsId);
        }
        return null;
    }

    public int getDownloadedPosition(String cartoonSetsId) {
        CartoonDownloadInfo info = getInfo(cartoonSetsId);
        // Unknown ids give 0.
        if (info == null) {
            return 0;
        } else {
            return info.downloadedPosition;
        }
    }

    private void saveMaps() {
        CacheStore.save("DOWNLOADED_MAP", downloaded);
        CacheStore.save("DOWNLOAD_MAP", downloading);
    }

    /**
     * A missing cache entry leaves the map null. The unchecked casts rely on the saved values
     * being HashMaps of CartoonDownloadInfo.
     */
    @SuppressWarnings("unchecked")
    private void loadMaps() {
        downloading = (HashMap<String, CartoonDownloadInfo>) CacheStore.load("DOWNLOAD_MAP");
        downloaded = (HashMap<String, CartoonDownloadInfo>) CacheStore.load("DOWNLOADED_MAP");
    }

    public void removeDownloaded(List<String> setIds) {
        // A null or empty id list, or no map, does nothing. Each entry is compared with every id,
        // and TextUtils.equals accepts null ids. The map is saved only if something was removed.
        // Example: ids [a, x] on {a, b} leave {b} and save it.
        if (setIds != null && !setIds.isEmpty() && downloaded != null) {
            boolean isRemoved = false;

            Iterator<Map.Entry<String, CartoonDownloadInfo>> iterator = downloaded.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, CartoonDownloadInfo> entry = iterator.next();
                for (String id : setIds) {
                    if (TextUtils.equals(id, entry.getKey())) {
                        iterator.remove();
                        isRemoved = true;
                        break;
                    }
                }
            }
            if (isRemoved) {
                CacheStore.save("DOWNLOADED_MAP", downloaded);
            }
        }
    }

    public void removeDownloading(List<String> setIds) {
        // Same rules as removeDownloaded, applied to the in-progress map and saved under
        // DOWNLOAD_MAP.
        if (setIds != null && !setIds.isEmpty() && downloading != null) {

            boolean isRemoved = false;

            Iterator<Map.Entry<String, CartoonDownloadInfo>> iterator = downloading.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, CartoonDownloadInfo> entry = iterator.next();
                for (String id : setIds) {
                    if (TextUtils.equals(id, entry.getKey())) {
                        iterator.remove();
                        isRemoved = true;
                        break;
                    }
                }
            }
            if (isRemoved) {
                CacheStore.save("DOWNLOAD_MAP", downloading);
            }
        }
    }

    /**
     * Changes isChecked only in memory; nothing is saved, so the next load brings back the saved
     * flags.
     */
    public void clearChecked() {
        if (downloading != null) {
            Iterator<Map.Entry<String, CartoonDownloadInfo>> iterator = downloading.entrySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().getValue().isChecked = 0;
            }
        }

        if (downloaded != null) {
            Iterator<Map.Entry<String, CartoonDownloadInfo>> iterator = downloaded.entrySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().getValue().isChecked = 0;
            }
        }
    }
}
