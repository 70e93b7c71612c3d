/*
 * Binds download entries to rows and routes each click by the fragment's mode. In mode 1 a click
 * toggles the row's checkbox, stores the result on the entry and refreshes the activity's delete
 * button; in any other mode it starts the download through the fragment.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.DownloadActivity;
import com.prinezo.www.model.CartoonDownloadInfo;

import java.util.List;

class DownloadListAdapter extends BaseItemAdapter<CartoonDownloadInfo, DownloadingCartoonItemBinding> {
    final DownloadFragment fragment;

    DownloadListAdapter(DownloadFragment fragment, List<CartoonDownloadInfo> items, int layout) {
        super(items, layout);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {

        holder.binding.invalidateAll();
        final DownloadingCartoonItemBinding binding = holder.binding;
        final CartoonDownloadInfo downloadInfo = getItems().get(position);
        binding.setDownloadInfo(getItems().get(position));
        binding.getRoot().setTag(getItems().get(position).cartoonSetsId);
        binding.setPosition(fragment.mode);
        // A new click subscription is made on each bind, capturing this row's binding and entry.
        RxView.clicks(binding.getRoot()).subscribe(DownloadClickAction.create(this, binding, downloadInfo));
        fragment.updateStatus(binding.getRoot(), downloadInfo.status == 2);
        holder.binding.executePendingBindings();
    }

    final void onItemClick(DownloadingCartoonItemBinding binding, CartoonDownloadInfo downloadInfo, Void aVoid) {
        if (fragment.mode == 1) {
            // The checkbox is flipped first and isChecked is then read from its new state, so a
            // box that was unchecked becomes checked and stores 1.
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            downloadInfo.isChecked = (!binding.checkBox.isChecked() ? 0 : 1);
            ((DownloadActivity) fragment.getActivity()).updateDeleteButton();
        } else {
            fragment.downloadCartoon(downloadInfo);
        }
    }
}
