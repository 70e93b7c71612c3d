/*
 * Success callback of the profile-update chain. Each emitted UserInfo goes to the captured
 * subscriber's onNext through UserManager.emitNext.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class UserSuccessCallback implements Action1 {
  private final Subscriber subscriber;

  private UserSuccessCallback(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new UserSuccessCallback(subscriber);
  }

  @Override
  public void call(Object userInfo) {
    UserManager.emitNext(subscriber, (UserInfo) userInfo);
  }
}
