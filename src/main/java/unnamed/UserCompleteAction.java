/*
 * Completion callback of the guest-registration chain. UserManager.notifyCompleted calls
 * onCompleted on the subscriber captured at creation.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action0;

final class UserCompleteAction implements Action0 {
  private final Subscriber subscriber;

  private UserCompleteAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action0 create(Subscriber subscriber) {
    return new UserCompleteAction(subscriber);
  }

  @Override
  public void call() {
    UserManager.notifyCompleted(subscriber);
  }
}
