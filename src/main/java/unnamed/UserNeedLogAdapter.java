/*
 * Adapter for UserNeedLog rows in UserNeedLogFragment.
 */
package unnamed;

import com.prinezo.www.model.UserNeedLog;

class UserNeedLogAdapter extends BaseItemAdapter<UserNeedLog, ItemBegDetailBinding> {
  final UserNeedLogFragment owner;

  UserNeedLogAdapter(UserNeedLogFragment fragment, int layoutId) {
    super(layoutId);
    this.owner = fragment;
  }

  @Override
  protected void bindItem(ViewHolder holder, int position) {
    // Invalidates, sets the row's log, and executes the bindings right away so a recycled view
    // shows the new item at once.
    holder.binding.invalidateAll();
    ((ItemBegDetailBinding)holder.binding).setUserNeedLog((UserNeedLog)this.getItems().get(position));
    holder.binding.executeBindings();
  }
}
