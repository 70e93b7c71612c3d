/*
 * Rx mapping step on the loginByPhone request in updateProfile. It turns the emitted Response into
 * a UserInfo through UserManager.parseRegisterResponse, and one stateless instance is reused.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class RegisterResponseMapper implements Func1{
  private static final RegisterResponseMapper instance = new RegisterResponseMapper();

  private RegisterResponseMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return UserManager.parseRegisterResponse((Response) response);
  }
}
