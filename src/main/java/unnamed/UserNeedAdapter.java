/*
 * List adapter for UserNeed rows that routes two click streams per row to screens opened from the
 * owning UserNeedFragment's activity. bindItem sets the row data and a count, then subscribes
 * OpenDetailAction to the row root and StatusClickAction to the icon. Those call openDetail and
 * handleStatusClick, which check the login state.
 */
package unnamed;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.BegDetailActivity;
import com.prinezo.www.activity.BegPublishActivity;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.UserNeed;

import java.util.List;

class UserNeedAdapter extends BaseItemAdapter<UserNeed, ItemBegBinding> {
  final UserNeedFragment owner;

  UserNeedAdapter(UserNeedFragment fragment, List items, int layoutId) {
    super(items, layoutId);
    this.owner = fragment;
  }

  @Override
  protected void bindItem(ViewHolder holder, int position) {
    ItemBegBinding binding = (ItemBegBinding)holder.binding;
    UserNeed need = (UserNeed)this.getItems().get(position);
    binding.setUserNeed(need);
    // The count is 1-based, so position 0 shows 1.
    binding.setCount(position + 1);
    RxView.clicks(binding.rlRoot).subscribe(OpenDetailAction.create(this, need));
    RxView.clicks(binding.ivIcon).subscribe(StatusClickAction.create(this, need));
  }

  final  void openDetail(UserNeed need, Void click) {
    // Users who are not bound are sent to login with request code 1001 instead of the detail
    // screen.
    if (UserManager.getInstance().isBound()) {
      BegDetailActivity.start(this.owner.getActivity(), need.getName());
    } else {
      LoginActivity.open(this.owner.getActivity(), 1001);
    }

  }

  void handleStatusClick(UserNeed need, Void click) {
    // Status 0 opens the publish screen (request code 1007) for bound users and login otherwise.
    // Status 2 opens the linked cartoon, and any other status ignores the click.
    if (need.getStatus() == 0) {
      if (!UserManager.getInstance().isBound()) {
        LoginActivity.open(this.owner.getActivity(), 1001);
      } else {
        BegPublishActivity.start(this.owner.getActivity(), need.getName(), 1007);
      }
    } else if (need.getStatus() == 2) {
      CartoonDetailActivity.launch(this.owner.getActivity(), need.getCartoonSetsId());
    }

  }
}
