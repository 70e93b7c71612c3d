/*
 * A shared, stateless Rx mapping function that casts each item to Response and returns the String
 * from CommentViewModel.parseText, used when posting comments.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ParseTextFunc implements Func1 {
  private static final ParseTextFunc INSTANCE = new ParseTextFunc();

  private ParseTextFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return CommentViewModel.parseText((Response) arg0);
  }
}
