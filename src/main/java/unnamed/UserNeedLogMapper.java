/*
 * Singleton map step in UserNeedLogFragment.loadPage that turns each Response into a
 * ListUserNeedLog through UserNeedLogFragment.extractLogs.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserNeedLogMapper implements Func1 {
  private static final UserNeedLogMapper INSTANCE = new UserNeedLogMapper();

  private UserNeedLogMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return UserNeedLogFragment.extractLogs((Response) o);
  }
}
