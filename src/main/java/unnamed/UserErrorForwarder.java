/*
 * Error callback of the user-refresh chain. It holds the UserManager instance because
 * handleTokenError may clear the current user's bound flag before passing the error on to the
 * captured subscriber.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

final class UserErrorForwarder implements Action1 {
  private final UserManager userManager;
  private final Subscriber subscriber;

  private UserErrorForwarder(UserManager userManager, Subscriber subscriber) {
    this.userManager = userManager;
    this.subscriber = subscriber;
  }

  public static Action1 create(UserManager userManager, Subscriber subscriber) {
    return new UserErrorForwarder(userManager, subscriber);
  }

  @Override
  public void call(Object throwable) {
    userManager.handleTokenError(subscriber, (Throwable) throwable);
  }
}
