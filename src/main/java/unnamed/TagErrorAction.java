/*
 * Error callback for loadTagWorks. It casts the emission to Throwable and calls onTagError, which
 * stops refresh and closes the dialog.
 */
package unnamed;

import rx.functions.Action1;

final class TagErrorAction implements Action1 {
  private final CartoonIntroFragment owner;

  private TagErrorAction(CartoonIntroFragment owner) {
    this.owner = owner;
  }

  public static Action1 create(CartoonIntroFragment owner) {
    return new TagErrorAction(owner);
  }

  @Override
  public void call(Object o) {
    this.owner.onTagError((Throwable) o);
  }
}
