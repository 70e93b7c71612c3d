/*
 * Success callback of the guest-registration chain. Each emitted UserInfo goes to the captured
 * subscriber's onNext through UserManager.emitUserResult.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class UserSuccessAction implements Action1 {
  private final Subscriber subscriber;

  private UserSuccessAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new UserSuccessAction(subscriber);
  }

  @Override
  public void call(Object userInfo) {
    UserManager.emitUserResult(subscriber, (UserInfo) userInfo);
  }
}
