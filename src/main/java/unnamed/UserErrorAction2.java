/*
 * Error callback of the guest-registration chain. The Throwable reaches the captured subscriber's
 * onError unchanged, through UserManager.forwardError.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

final class UserErrorAction2 implements Action1 {
  private final Subscriber subscriber;

  private UserErrorAction2(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new UserErrorAction2(subscriber);
  }

  @Override
  public void call(Object throwable) {
    UserManager.forwardError(subscriber, (Throwable) throwable);
  }
}
