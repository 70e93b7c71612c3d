/*
 * Success handler for one comment post. It keeps the view model and the input field, and on the
 * mapped String result calls onPostSuccess, which clears the field and reloads the comments.
 */
package unnamed;

import android.widget.EditText;

import rx.functions.Action1;

final class PostSuccessAction implements Action1 {
  private final CommentViewModel viewModel;
  private final EditText input;

  private PostSuccessAction(CommentViewModel viewModel, EditText input) {
    this.viewModel = viewModel;
    this.input = input;
  }

  public static Action1 create(CommentViewModel viewModel, EditText input) {
    return new PostSuccessAction(viewModel, input);
  }

  @Override
  public void call(Object arg0) {
    viewModel.onPostSuccess(input, (String) arg0);
  }
}
