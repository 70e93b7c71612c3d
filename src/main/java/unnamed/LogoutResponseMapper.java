/*
 * Rx mapping step on the guest-creation request in registerGuest. It turns the emitted Response
 * into a UserInfo through UserManager.parseLogoutResponse, and one stateless instance is reused.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class LogoutResponseMapper implements Func1{
  private static final LogoutResponseMapper instance = new LogoutResponseMapper();

  private LogoutResponseMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return UserManager.parseLogoutResponse((Response) response);
  }
}
