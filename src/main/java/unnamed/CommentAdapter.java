/*
 * Binds each UserComment into its row and colors the reply prefix and replied user's name when the
 * comment is a reply. Row clicks are routed back to CommentViewModel so it can remember the reply
 * target.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserComment;

import java.util.Locale;

class CommentAdapter extends BaseItemAdapter<UserComment, ViewDataBinding> {
  final CommentViewModel viewModel;

  CommentAdapter(CommentViewModel viewModel, int resource) {
    super(resource);
    this.viewModel = viewModel;
  }

  @Override protected void bindItem(ViewHolder holder, int position) {
    holder.binding.unbind();
    UserComment comment = (UserComment) getItems().get(position);
    // The comment goes into binding variable id 7, and a click listener that captures this row's
    // position is attached.
    holder.binding.setVariable(7, comment);
    holder.binding.getRoot()
        .setOnClickListener(ItemClickListener.create(this, position));

    holder.binding.executePendingBindings();

    // Highlight the "reply" prefix and the replied user's name
    if (!TextUtils.isEmpty(comment.getReplyUserName())) {
      // Example: reply name "Tom" and content "hi" give "回复Tom:hi". The two-character prefix
      // (0..2) is gray, and 2..5, up to the first colon, is blue. If the name contains a colon,
      // the blue span ends there. Comments that are not replies keep whatever the binding put in
      // tv_desc.
      String text =
          String.format(Locale.getDefault(), "回复%1$s:%2$s", comment.getReplyUserName(),
              comment.getContent());
      SpannableStringBuilder spanText = new SpannableStringBuilder(text);
      spanText.setSpan(new ForegroundColorSpan(
              holder.binding.getRoot().getResources().getColor(R.color.c5_gray_2)),
          0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanText.setSpan(new ForegroundColorSpan(
              holder.binding.getRoot().getResources().getColor(R.color.c2_blue)),
          2, text.indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      TextView tv_desc =
          (TextView) holder.binding.getRoot().findViewById(R.id.tv_desc);
      tv_desc.setText(spanText);
    }
  }

  /**
   * Passes the full item list so the view model can look up the clicked comment itself.
   */
  void onItemClick(int position, View view) {
    this.viewModel.onReplySelected(getItems(), position, view);
  }
}
