package unnamed;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/***
 * Subscriber that forwards each event to the given actions.
 */
final class ActionSubscriber extends Subscriber {

  /**
   * Raw types: values reach the actions unchecked, so each action's type must match what is
   * emitted.
   */
  final Action0 completeAction;
  final Action1 errorAction;
  final Action1 nextAction;

  /**
   * Instantiates a new ActionSubscriber subscriber.
   *
   * @param onCompleted an Action0 instance
   * @param onError an Action1 instance
   * @param onNext an Action1 instance
   */
  ActionSubscriber(Action0 onCompleted, Action1 onError, Action1 onNext) {
    completeAction = onCompleted;
    errorAction = onError;
    nextAction = onNext;
  }

  /**
   * Each callback is final and delegates directly, so none of the three actions may be null.
   */
  @Override
  public final void onCompleted() {
    completeAction.call();
  }

  @Override
  public final void onError(Throwable e) {
    errorAction.call(e);
  }

  @Override
  public final void onNext(Object o) {
    nextAction.call(o);
  }
}
