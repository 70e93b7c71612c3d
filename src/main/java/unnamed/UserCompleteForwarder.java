/*
 * Completion callback of the user-refresh chain. UserManager.notifyFinished calls onCompleted on
 * the subscriber captured when refreshUser subscribed.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action0;

final class UserCompleteForwarder implements Action0 {
  private final Subscriber subscriber;

  private UserCompleteForwarder(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action0 create(Subscriber subscriber) {
    return new UserCompleteForwarder(subscriber);
  }

  @Override
  public void call() {
    UserManager.notifyFinished(subscriber);
  }
}
