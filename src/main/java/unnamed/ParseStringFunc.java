/*
 * A shared, stateless Rx mapping function that casts each item to Response and returns the String
 * from MessageViewModel.parseText, used when sending messages.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ParseStringFunc implements Func1 {
  private static final ParseStringFunc INSTANCE = new ParseStringFunc();

  private ParseStringFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return MessageViewModel.parseText((Response) arg0);
  }
}
