/*
 * Rx mapping step in UserManager.registerGuest that passes each emitted UserInfo to cacheUserInfo.
 * That call makes the user current, persists its id and token, and returns it downstream.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.functions.Func1;

final class CacheUserMapper implements Func1 {
  private final UserManager userManager;

  private CacheUserMapper(UserManager userManager) {
    this.userManager = userManager;
  }

  public static Func1 create(UserManager userManager) {
    return new CacheUserMapper(userManager);
  }

  @Override
  public Object call(Object userInfo) {
    return userManager.cacheUserInfo((UserInfo) userInfo);
  }
}
