/*
 * A shared, stateless error handler for comment posting that forwards the Throwable to the empty
 * CommentViewModel.onPostError. Supplying it keeps RxJava from raising
 * OnErrorNotImplementedException.
 */
package unnamed;

import rx.functions.Action1;

final class PostErrorAction implements Action1 {
  private static final PostErrorAction INSTANCE = new PostErrorAction();

  private PostErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object arg0) {
    CommentViewModel.onPostError((Throwable) arg0);
  }
}
