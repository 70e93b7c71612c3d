/*
 * Rx mapping step in the profile-update chain that makes the returned UserInfo current and
 * persists its id and token through storeUserInfo, then passes it on.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.functions.Func1;

final class StoreUserMapper implements Func1 {
  private final UserManager userManager;

  private StoreUserMapper(UserManager userManager) {
    this.userManager = userManager;
  }

  public static Func1 create(UserManager userManager) {
    return new StoreUserMapper(userManager);
  }

  @Override
  public Object call(Object userInfo) {
    return userManager.storeUserInfo((UserInfo) userInfo);
  }
}
