package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Forwards each error to UserManager.emitError together with the subscriber captured at
 * creation.
 */
final class ErrorAction implements Action1<Throwable> {
  private final Subscriber subscriber;

  private ErrorAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  /**
   * Instantiate new instance of ErrorAction action
   */
  public static Action1<Throwable> create(Subscriber subscriber) {
    return new ErrorAction(subscriber);
  }

  @Override
  public void call(Throwable throwable) {
    UserManager.emitError(subscriber, throwable);
  }
}
