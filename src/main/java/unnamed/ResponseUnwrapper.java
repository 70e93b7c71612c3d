/*
 * Stateless singleton Func1 that maps a Response to whatever RewardDialog.extractResultOf returns,
 * for use as an Rx map step.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ResponseUnwrapper implements Func1 {
  private static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

  private ResponseUnwrapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return RewardDialog.extractResultOf((Response) o);
  }
}
