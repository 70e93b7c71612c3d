/*
 * A shared, stateless Rx mapping function that casts each item to Response and returns the
 * UserAward from AwardViewModel.parseAward. A non-Response item throws ClassCastException.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ParseAwardFunc implements Func1 {
  private static final ParseAwardFunc INSTANCE = new ParseAwardFunc();

  private ParseAwardFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return AwardViewModel.parseAward((Response) arg0);
  }
}
