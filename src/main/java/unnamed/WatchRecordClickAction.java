/*
 * Click callback for one watch-history row. It captures the adapter, the row's position, its item
 * binding and its record at bind time, and on each click passes them to
 * WatchRecordAdapter.onItemClicked, which opens or toggles the row depending on the fragment's
 * mode.
 */
package unnamed;

import com.prinezo.www.model.WatchRecord;

import rx.functions.Action1;

final class WatchRecordClickAction implements Action1<Void> {
    private final WatchRecordAdapter adapter;
    private final int position;
    private final HistoryRecordItemBinding binding;
    private final WatchRecord record;

    private WatchRecordClickAction(WatchRecordAdapter adapter, int position,
            HistoryRecordItemBinding binding, WatchRecord record) {

        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
        this.record = record;
    }

    public static Action1<Void> create(WatchRecordAdapter adapter, int position, HistoryRecordItemBinding binding, WatchRecord record) {
        return new WatchRecordClickAction(adapter, position, binding, record);
    }

    @Override public void call(Void aVoid) {
        adapter.onItemClicked(position, binding, record, aVoid);
    }
}
