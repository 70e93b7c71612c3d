/*
 * Success callback of the user-refresh chain. Each UserInfo the chain emits is cast and passed to
 * the captured subscriber's onNext through UserManager.emitUser.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class UserEmitCallback implements Action1 {
  private final Subscriber subscriber;

  private UserEmitCallback(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new UserEmitCallback(subscriber);
  }

  @Override
  public void call(Object userInfo) {
    UserManager.emitUser(subscriber, (UserInfo) userInfo);
  }
}
