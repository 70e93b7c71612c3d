/*
 * Forwards an RxJava error from loadAuthorWorks to CartoonIntroFragment.onAuthorError, casting the
 * untyped Action1 argument to Throwable.
 */
package unnamed;

import rx.functions.Action1;

final class AuthorErrorAction implements Action1 {
  private final CartoonIntroFragment owner;

  private AuthorErrorAction(CartoonIntroFragment owner) {
    this.owner = owner;
  }

  public static Action1 create(CartoonIntroFragment owner) {
    return new AuthorErrorAction(owner);
  }

  @Override
  public void call(Object o) {
    this.owner.onAuthorError((Throwable) o);
  }
}
