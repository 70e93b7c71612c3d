/*
 * Action0 that, when called, passes the subscriber captured by create to UserManager.notifyDone.
 * The private constructor leaves create as the only way to build one.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action0;

final class CompleteAction implements Action0 {
  private final Subscriber subscriber;

  private CompleteAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  /**
   * Instantiate new instance of CompleteAction action
   */
  public static Action0 create(Subscriber subscriber) {
    return new CompleteAction(subscriber);
  }

  @Override
  public void call() {
    UserManager.notifyDone(subscriber);
  }
}
