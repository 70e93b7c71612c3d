/*
 * Rx mapping step that turns the update-check Response into an AppUpdateInfo through
 * UpdateChecker.parseUpdateInfo before it reaches UpdateInfoCallback.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UpdateInfoMapper implements Func1{
  private static final UpdateInfoMapper instance = new UpdateInfoMapper();

  private UpdateInfoMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return UpdateChecker.parseUpdateInfo((Response) response);
  }
}
