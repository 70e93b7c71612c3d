/*
 * Binds each finished download to a grid cell and routes cell clicks by the fragment's mode. In
 * mode 1 a click toggles the cell's check box, copies the result into info.isChecked and refreshes
 * the activity's delete button. In any other mode it opens the viewer with the CartoonInfo cached
 * under CARTOON_INFO_ plus the set id.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.activity.DownloadActivity;
import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonInfo;

import java.util.List;

class DownloadedCartoonAdapter extends BaseItemAdapter<CartoonDownloadInfo, DownloadedCartoonItemBinding> {
  final DownloadedCartoonFragment fragment;

  DownloadedCartoonAdapter(DownloadedCartoonFragment fragment, List data, int layout) {
    super(data, layout);
    this.fragment = fragment;
  }

  @Override
  protected void bindItem(ViewHolder viewHolder, int position) {
    DownloadedCartoonItemBinding binding = (DownloadedCartoonItemBinding)viewHolder.binding;
    binding.invalidateAll();
    CartoonDownloadInfo info = (CartoonDownloadInfo)this.getItems().get(position);
    binding.setDownloadInfo((CartoonDownloadInfo)this.getItems().get(position));
    // setPosition receives the fragment's mode, not the row position.
    binding.setPosition(this.fragment.mode);
    CartoonInfo cartoonInfo = (CartoonInfo)CacheStore.load("CARTOON_INFO_" + info.cartoonSetsId);
    // Each click carries this row's binding, info and cached CartoonInfo to onItemClick.
    RxView.clicks(binding.getRoot()).subscribe(ItemClickAction2.create(this, binding, info, cartoonInfo));
    binding.executePendingBindings();
  }

  final void onItemClick(DownloadedCartoonItemBinding binding, CartoonDownloadInfo info, CartoonInfo cartoonInfo, Void event) {
    if(this.fragment.mode == 1) {
      // The box is flipped first, then isChecked is read back from it: checked gives 1 and
      // unchecked gives 0.
      binding.checkBox.setChecked(!binding.checkBox.isChecked());
      info.isChecked = !binding.checkBox.isChecked()?0:1;
      ((DownloadActivity)this.fragment.getActivity()).updateDeleteButton();
    } else {
      CartoonViewActivity.start(this.fragment.getActivity(), cartoonInfo);
    }

  }
}
