/*
 * Error callback of the profile-update chain. The Throwable reaches the captured subscriber's
 * onError unchanged, through UserManager.forwardFailure.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

final class UserErrorCallback implements Action1 {
  private final Subscriber subscriber;

  private UserErrorCallback(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new UserErrorCallback(subscriber);
  }

  @Override
  public void call(Object throwable) {
    UserManager.forwardFailure(subscriber, (Throwable) throwable);
  }
}
