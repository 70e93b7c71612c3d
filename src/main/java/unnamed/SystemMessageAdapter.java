/*
 * Binds each SystemMessageContent into an item_msg_system row for SystemMessageFragment. Rows get
 * no click handling, and bindings are invalidated before the message is set and executed right
 * after.
 */
package unnamed;

import com.prinezo.www.model.SystemMessageContent;

class SystemMessageAdapter extends BaseItemAdapter<SystemMessageContent, ItemMsgSystemBinding> {
    final SystemMessageFragment fragment;

    SystemMessageAdapter(SystemMessageFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();

        ItemMsgSystemBinding baseBinding = (ItemMsgSystemBinding) holder.binding;
        baseBinding.setMessage(getItems().get(position));
        holder.binding.executePendingBindings();

    }
}
