/*
 * Implements the comment panel callback for CartoonDetailActivity. It shows or hides the comment
 * bar through the activity's static binding accessors, and it resets the comment input whenever
 * the panel hides.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.UserComment;

public class CartoonCommentPanelCallback implements CommentPanelWatcher.CommentPanelCallback {

    final CartoonDetailActivity activity;

    public CartoonCommentPanelCallback(final CartoonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showInput() {
        CartoonDetailActivity.getBinding(activity).layoutCommentBar.setVisibility(View.VISIBLE);
    }

    /**
     * Besides hiding the bar, this removes focus from the edit box, restores the default hint,
     * resets the box's tag and sets the selected comment to null. The next comment therefore
     * starts with no selection.
     */
    @Override
    public void hideInput() {
        CartoonDetailActivity.getBindingForHeader(activity).layoutCommentBar.setVisibility(View.GONE);
        CartoonDetailActivity.getBindingForFooter(activity).editComment.clearFocus();
        CartoonDetailActivity.getBindingForBody(activity).editComment.setHint("(｡・`ω´･)我也说两句");
        CartoonDetailActivity.getBindingForInput(activity).editComment.setTag("");
        CartoonDetailActivity.getViewModel(activity).setSelectedComment((UserComment) null);
    }
}
