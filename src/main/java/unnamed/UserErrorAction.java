/*
 * Error callback for loadUserWorks. It casts the emission to Throwable and calls onUserError,
 * which only stops refresh and closes the dialog.
 */
package unnamed;

import rx.functions.Action1;

final class UserErrorAction implements Action1 {
  private final CartoonIntroFragment owner;

  private UserErrorAction(CartoonIntroFragment owner) {
    this.owner = owner;
  }

  public static Action1 create(CartoonIntroFragment owner) {
    return new UserErrorAction(owner);
  }

  @Override
  public void call(Object o) {
    this.owner.onUserError((Throwable) o);
  }
}
