/*
 * Action1 for a UserInfo result. On each call it passes the subscriber captured by create and the
 * received UserInfo to that manager's saveAndEmit. The private constructor leaves create as the
 * only way to build one.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class UserInfoAction implements Action1<UserInfo> {
  private final UserManager manager;
  private final Subscriber subscriber;

  private UserInfoAction(UserManager manager, Subscriber subscriber) {
    this.manager = manager;
    this.subscriber = subscriber;
  }

  /**
   * Instantiate new instance of UserInfoAction action
   */
  public static Action1<UserInfo> create(UserManager manager, Subscriber subscriber) {
    return new UserInfoAction(manager, subscriber);
  }

  @Override
  public void call(UserInfo userInfo) {
    manager.saveAndEmit(subscriber, userInfo);
  }
}
