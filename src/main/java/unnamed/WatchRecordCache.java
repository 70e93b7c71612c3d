/*
 * Static per-user cache of watch records, kept in the public records list. Each save writes the
 * whole list through CacheStore under WATCH_RECORD_LISTS followed by the user id. Records match by
 * cartoon set id. saveRecord updates a matching record in place or appends a new one. contains
 * calls loadRecords for the record's user, so every write first switches the list to that user
 * whenever it is empty or belongs to someone else.
 */
package unnamed;

import android.text.TextUtils;

import com.prinezo.www.model.WatchRecord;

import java.util.ArrayList;
import java.util.List;

public class WatchRecordCache {

    public static List<WatchRecord> records = new ArrayList<>();

    private static String loadedUserId;

    private static boolean contains(WatchRecord record){
        // The result compares set ids only, so two records for the same set count as one.
        List<WatchRecord> recordList = loadRecords(record.getUserId());
        boolean isAdded = false;
        for (WatchRecord watchRecord : recordList) {
            if (TextUtils.equals(watchRecord.getInfo().getCartoonSetsId(), record.getInfo().getCartoonSetsId())) {
                isAdded = true;
                break;
            }
        }
        return isAdded;
    }

    private static void addRecord(WatchRecord record){
        if(!contains(record)){
            records.add(record);
            CacheStore.save("WATCH_RECORD_LISTS" + record.getUserId(), records);
        }
    }

    private static void updateRecord(WatchRecord record){
        // Replaces only the first record with the same set id, then saves. It runs after contains
        // has loaded the list for the record's user.
        for (int i = 0;i<records.size();i++) {
            if (TextUtils.equals(records.get(i).getInfo().getCartoonSetsId(), record.getInfo().getCartoonSetsId())) {
                records.set(i,record);
                CacheStore.save("WATCH_RECORD_LISTS" + record.getUserId(), records);
                break;
            }
        }
    }

    public static void remove(WatchRecord record){
        if(contains(record)){
            records.remove(record);
            CacheStore.save("WATCH_RECORD_LISTS" + record.getUserId(), records);
        }
    }

    public static void saveRecord(WatchRecord record){
        if (contains(record)) {
            updateRecord(record);
        } else {
            addRecord(record);
        }
    }

    public static int getWatchPage(String userId, String cartoonId) {
        // Reloads when the list is empty or was loaded for another user.
        if (records.isEmpty() || !TextUtils.equals(loadedUserId, userId)) {
            loadRecords(userId);
        }
        // Returns 1 when no record matches. A stored page below 1 returns 0, and any other page is
        // returned as stored: -1 gives 0 and 4 gives 4.
        int page = 1;
        for (WatchRecord watchRecord : records) {
            if (TextUtils.equals(watchRecord.getInfo().getCartoonSetsId(), cartoonId)) {
                page = (watchRecord.getWatchPage()) < 1 ? 0 : watchRecord.getWatchPage();
                break;
            }
        }
        return page;
    }

    public static List<WatchRecord> loadRecords(String userId) {
        // Reloads when the list is null or empty, or when it was loaded for a different userId.
        if (records == null || records.isEmpty() || !TextUtils.equals(loadedUserId, userId)) {
            // A missing cache entry gives null, which is replaced just below by an empty list. The
            // cast relies on the saved value being an ArrayList of WatchRecord.
            records = (ArrayList<WatchRecord>)CacheStore.load("WATCH_RECORD_LISTS" + userId);
            loadedUserId = userId;
        }
        if (records == null) {
            records = new ArrayList<WatchRecord>();
        }
        return records;
    }
}
