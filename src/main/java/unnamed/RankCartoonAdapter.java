/*
 * Binds each ranked cartoon row for CartoonDownloadFragment2: it shows the rank as position plus
 * one, the introduction data and a tap that opens details, and tags the download button with the
 * cartoon set id. When the fragment is attached it draws the button from the current download
 * status and binds a state listener, so later task events redraw it.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.CartoonIntroduction;

class RankCartoonAdapter extends BaseItemAdapter<CartoonIntroduction, ItemRankCartoonBinding> {

    final CartoonDownloadFragment2 fragment;

    RankCartoonAdapter(CartoonDownloadFragment2 fragment, int id) {
        super(id);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder vh, int position) {
        vh.binding.unbind();//刷新数据
        vh.binding.setRank(position + 1);//数据集合索引从零开始，排行需要加一
        vh.binding.setIntroduction(getItems().get(position));//设置数据
        vh.binding.tvRank.setText(String.valueOf(position + 1));
        RxView.clicks(vh.binding.getRoot()).subscribe(v -> openDetail(position, v));
        // Read once at bind time only to pick the first icon; the click handler reads the status
        // again.
        final int state = Cartoon.appComponent.getStatus(getItems().get(position).getCartoonSetsId());
        RxView.clicks(vh.binding.btnDownload).subscribe(v -> toggleDownload(position, v));
        vh.binding.btnDownload.setTag(getItems().get(position).getCartoonSetsId());

        if (fragment.isAdded()) {
            vh.binding.executePendingBindings();
            // Status 1 is shown with the plain download icon instead of going through
            // updateButton.
            if (state != 1) {
                fragment.updateButton(vh.binding.btnDownload, state);
            } else {
                vh.binding.btnDownload.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_ranking_download_01));
            }
            // Binds after the tag is set, because the listener compares event ids with the tag.
            fragment.bindDownloadState(getItems().get(position).getCartoonSetsId(), vh.binding.btnDownload);
        }
    }

    final void openDetail(int position, Void v) {
        CartoonDetailActivity.launch(fragment.getActivity(), getItems().get(position).getCartoonSetsId());
    }

    private void toggleDownload(int position, Void v) {
        int state = Cartoon.appComponent.getStatus(getItems().get(position).getCartoonSetsId());
        // Clicks are ignored on status 2. A downloading task is paused; otherwise the download
        // goes through the Wi-Fi confirmation.
        if (state != 2) {
            if (Cartoon.appComponent.isDownloading(getItems().get(position).getCartoonSetsId())) {
                Cartoon.appComponent.pause(getItems().get(position).getCartoonSetsId());
            } else {
                fragment.confirmDownload(fragment.getActivity(), getItems().get(position));
            }
        }
    }
}
