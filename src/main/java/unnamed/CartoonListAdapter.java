/*
 * Binds each ranked cartoon row for CartoonDownloadFragment: the rank number, the introduction
 * data, a tap that opens details, and a download button whose tag holds the cartoon set id. When
 * the fragment is attached, the button icon is set from the download component's status and the
 * fragment is asked to start a state listener for that id.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.CartoonIntroduction;

/**
 * 漫画列表的适配器
 */
class CartoonListAdapter extends BaseItemAdapter<CartoonIntroduction, ItemRankCartoonBinding> {
    final CartoonDownloadFragment fragment;

    CartoonListAdapter(CartoonDownloadFragment fragment, int id) {
        super(id);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder vh, final int position) {
        vh.binding.unbind();//刷新数据
        vh.binding.setRank(position + 1);//数据集合索引从零开始，排行需要加一
        vh.binding.setIntroduction(getItems().get(position));//设置数据
        vh.binding.tvRank.setText(String.valueOf(position + 1));
        RxView.clicks(vh.binding.getRoot()).subscribe(v -> openDetail(position, v));
        // The status is read once at bind time and captured by the click handler, so a click acts
        // on the status from the last bind, not the current one.
        final int state = Cartoon.appComponent.getStatus(getItems().get(position).getCartoonSetsId());
        RxView.clicks(vh.binding.btnDownload).subscribe(v -> toggleDownload(state, position, v));
        // The tag must be set before the fragment's listener is attached, because listeners match
        // events against it.
        vh.binding.btnDownload.setTag(getItems().get(position).getCartoonSetsId());

        if (fragment.isAdded()) {
            vh.binding.executePendingBindings();
            // Status 1 is drawn with the plain download icon here; any other status goes through
            // the fragment's updateButtonState.
            if (state != 1) {
                fragment.updateButtonState(vh.binding.btnDownload, state);
            } else {
                vh.binding.btnDownload.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_ranking_download_01));
            }
            fragment.startTask(getItems().get(position).getCartoonSetsId(), vh.binding.btnDownload);
        }
    }

    private void openDetail(int position, Void v) {
        CartoonDetailActivity.launch(fragment.getActivity(), getItems().get(position).getCartoonSetsId());
    }

    final void toggleDownload(int state,int position,Void v){
        // Clicks do nothing on status 2. Otherwise a running task is paused, and an idle one goes
        // through the fragment's Wi-Fi check before downloading.
        if (state != 2) {
            if (Cartoon.appComponent.isDownloading(getItems().get(position).getCartoonSetsId())) {
                Cartoon.appComponent.pause(getItems().get(position).getCartoonSetsId());
            } else {
                fragment.downloadWithWifiCheck(fragment.getActivity(), getItems().get(position));
            }
        }
    }
}
