/*
 * Rx mapping step in the user-refresh chain that makes the fetched UserInfo current through
 * replaceUserInfo, in memory only, and passes it on unchanged.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.functions.Func1;

final class ReplaceUserMapper implements Func1{
  private final UserManager userManager;

  private ReplaceUserMapper(UserManager userManager) {
    this.userManager = userManager;
  }

  public static Func1 create(UserManager userManager) {
    return new ReplaceUserMapper(userManager);
  }

  @Override
  public Object call(Object userInfo) {
    return userManager.replaceUserInfo((UserInfo) userInfo);
  }
}
