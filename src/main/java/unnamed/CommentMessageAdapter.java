/*
 * Binds each comment message row and, while the fragment is in check mode 1, lets a tap on the row
 * toggle its check box and store the result in the message's isChecked flag.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.model.CommentMessageContent;

/**
 * Rows of comment messages. The fragment's checkMode is read again on every bind.
 */
class CommentMessageAdapter extends BaseItemAdapter<CommentMessageContent, CommentMessageItemBinding> {
    final AllMessageFragment fragment;

    CommentMessageAdapter(AllMessageFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        final CommentMessageContent content = getItems().get(position);
        final CommentMessageItemBinding binding = holder.binding;
        binding.setCommentMessage(content);
        // The binding's position variable receives the fragment's checkMode, not the row index.
        binding.setPosition(fragment.checkMode);
        // A new click subscription is made on every bind of the holder.
        RxView.clicks(binding.rootLayout).subscribe(v -> onItemClicked(binding, content));
        binding.executePendingBindings();
    }

    private void onItemClicked(CommentMessageItemBinding binding, CommentMessageContent content) {
        if (fragment.checkMode == 1) {
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            // Read back from the box after toggling, so the flag matches what is shown: 1 checked,
            // 0 not.
            content.setIsChecked(binding.checkBox.isChecked() ? 1 : 0);
        }
    }
}
