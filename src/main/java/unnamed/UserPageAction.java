/*
 * Success callback for loadUserWorks. It keeps the requested page and passes it, with the
 * ListCartoonIntroduction, to onUserPageLoaded, so page 1 replaces the list and later pages
 * append.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.functions.Action1;

final class UserPageAction implements Action1 {
  private final CartoonIntroFragment owner;
  private final int page;

  private UserPageAction(CartoonIntroFragment owner, int page) {
    this.owner = owner;
    this.page = page;
  }

  public static Action1 create(CartoonIntroFragment owner, int page) {
    return new UserPageAction(owner, page);
  }

  @Override
  public void call(Object o) {
    this.owner.onUserPageLoaded(this.page, (ListCartoonIntroduction) o);
  }
}
