/*
 * Map step with no state for the gold log request: each Response is passed through
 * CoinRecordFragment.extractList, unwrapped by ApiClient and cast to ListUserGoldLog.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ResponseToGoldLogFunc implements Func1 {
  private static final ResponseToGoldLogFunc INSTANCE = new ResponseToGoldLogFunc();

  private ResponseToGoldLogFunc() {
  }

  public static Func1 get() {
    return INSTANCE;
  }

  @Override
  public Object call(Object response) {
    return CoinRecordFragment.extractList((Response)response);
  }
}
