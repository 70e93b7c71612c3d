/*
 * Binds watch-history rows and handles their clicks by the fragment's mode. In mode 2 a click
 * opens the record's cartoon; in mode 1 it toggles the row's checkbox, stores 1 or 0 on the record
 * and asks HistoryRecordActivity to refresh its delete state.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.activity.HistoryRecordActivity;
import com.prinezo.www.model.WatchRecord;

import java.util.List;

class WatchRecordAdapter extends BaseItemAdapter<WatchRecord, HistoryRecordItemBinding> {

    final WatchHistoryFragment fragment;

    WatchRecordAdapter(WatchHistoryFragment fragment, List<WatchRecord> items, int resId) {
        super(items, resId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, final int position) {
        final HistoryRecordItemBinding binding = (HistoryRecordItemBinding) holder.binding;
        // Cleared before rebinding because holders are reused for other records; executePendingBindings at
        // the end applies the new values.
        binding.invalidateAll();
        WatchRecord record = getItems().get(position);
        binding.setWatchRecord(record);
        // setPosition receives the fragment's mode, not the row index.
        binding.setPosition(fragment.mode);
        // Each bind subscribes a fresh click action carrying this position, binding and record.
        RxView.clicks(binding.getRoot()).subscribe(WatchRecordClickAction.create(this, position, binding, record));
        binding.executePendingBindings();
    }

    final void onItemClicked(int position, HistoryRecordItemBinding binding, WatchRecord record, Void aVoid) {
        if (fragment.mode == 2) {
            CartoonViewActivity.start(fragment.getActivity(), getItems().get(position).getInfo());
        } else if (fragment.mode == 1) {
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            // Record state follows the checkbox after the toggle; e.g. an unchecked box becomes
            // checked and the record stores 1.
            record.setIsChecked(binding.checkBox.isChecked() ? 1 : 0);
            ((HistoryRecordActivity) fragment.getActivity()).refreshDeleteEnabled();
        }
    }
}
