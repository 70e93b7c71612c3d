/*
 * Binds each PersonalMessageContent into an item_msg_letter row, passing the fragment's current
 * checkMode to the row through setType. Clicks on the row's linRoot go through
 * MessageItemClickAction to onItemClicked.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.model.PersonalMessageContent;

class MessageLetterAdapter extends BaseItemAdapter<PersonalMessageContent, ItemMsgLetterBinding> {
    final MessageLetterFragment fragment;

    MessageLetterAdapter(MessageLetterFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();

        final PersonalMessageContent personalMessageContent = getItems().get(position);
        ItemMsgLetterBinding baseBinding = (ItemMsgLetterBinding) holder.binding;
        baseBinding.setMessage(getItems().get(position));
        baseBinding.setType(fragment.checkMode);
        RxView.clicks(baseBinding.linRoot).subscribe(MessageItemClickAction.create(this, baseBinding, personalMessageContent));

        holder.binding.executePendingBindings();

    }

    /**
     * Only in check mode 1 does a click flip the row's checkbox and copy the result to the message
     * as 1 for checked or 0 otherwise; in other modes a click changes nothing. checkAll,
     * isNoneChecked and deleteChecked read this model flag, not the checkbox.
     */
    final void onItemClicked(ItemMsgLetterBinding baseBinding, PersonalMessageContent c, Void v) {
        if (fragment.checkMode == 1) {
            baseBinding.checkBox.setChecked(!baseBinding.checkBox.isChecked());
            c.setIsChecked(baseBinding.checkBox.isChecked() ? 1 : 0);
        }
    }
}
