/*
 * Completion callback of the profile-update chain. UserManager.signalCompleted calls onCompleted
 * on the subscriber captured when the chain was built.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action0;

final class UserCompleteCallback implements Action0 {
  private final Subscriber subscriber;

  private UserCompleteCallback(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action0 create(Subscriber subscriber) {
    return new UserCompleteCallback(subscriber);
  }

  @Override
  public void call() {
    UserManager.signalCompleted(subscriber);
  }
}
