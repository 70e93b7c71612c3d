package unnamed;

import com.prinezo.www.model.UserGoldLog;

class UserGoldLogAdapter extends BaseItemAdapter<UserGoldLog, ItemCoinRecordBinding> {
   final CoinRecordFragment fragment;

   UserGoldLogAdapter(CoinRecordFragment fragment, int layout) {
      super(layout);
      this.fragment = fragment;
   }

   @Override
   protected void bindItem(ViewHolder viewHolder, int position) {
      // The item is set between invalidateAll and executePendingBindings, so keep new fields inside
      // that pair.
      viewHolder.binding.invalidateAll();
      ((ItemCoinRecordBinding)viewHolder.binding).setUserGoldLog((UserGoldLog)this.getItems().get(position));
      viewHolder.binding.executePendingBindings();
   }
}
