/*
 * Adapts the untyped Action1 error callback to CartoonIntroFragment.onAuthorOwnedError by casting
 * to Throwable. loadAuthorOwnedWorks subscribes it alongside AuthorOwnedPageAction.
 */
package unnamed;

import rx.functions.Action1;

final class AuthorOwnedErrorAction implements Action1 {
  private final CartoonIntroFragment owner;

  private AuthorOwnedErrorAction(CartoonIntroFragment owner) {
    this.owner = owner;
  }

  public static Action1 create(CartoonIntroFragment owner) {
    return new AuthorOwnedErrorAction(owner);
  }

  @Override
  public void call(Object o) {
    this.owner.onAuthorOwnedError((Throwable) o);
  }
}
