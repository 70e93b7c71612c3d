/*
 * A shared, stateless Rx mapping function that casts each item to Response and returns the
 * ListUserComment page from CommentViewModel.parseComments.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ParseCommentsFunc implements Func1 {
  private static final ParseCommentsFunc INSTANCE = new ParseCommentsFunc();

  private ParseCommentsFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return CommentViewModel.parseComments((Response) arg0);
  }
}
