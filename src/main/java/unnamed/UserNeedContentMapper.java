/*
 * Singleton map step in UserNeedFragment.loadNeeds that unwraps each Response into a
 * UserNeedContent via UserNeedFragment.extractContent.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserNeedContentMapper implements Func1 {
  private static final UserNeedContentMapper INSTANCE = new UserNeedContentMapper();

  private UserNeedContentMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return UserNeedFragment.extractContent((Response) o);
  }
}
