/*
 * Rx mapping step on the user-detail request in refreshUser. It turns the emitted Response into a
 * UserInfo through UserManager.parseLoginResponse.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class LoginResponseMapper implements Func1{
  private static final LoginResponseMapper instance = new LoginResponseMapper();

  private LoginResponseMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return UserManager.parseLoginResponse((Response) response);
  }
}
