/*
 * Rx mapping step on the logout request. It turns the emitted Response into a UserInfo through
 * UserManager.parseRefreshResponse, and one stateless instance is reused.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class RefreshResponseMapper implements Func1{
  private static final RefreshResponseMapper instance = new RefreshResponseMapper();

  private RefreshResponseMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return UserManager.parseRefreshResponse((Response) response);
  }
}
