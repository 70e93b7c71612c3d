/*
 * Success callback for loadSearchResults. It casts the mapped emission to a List and hands it to
 * onSearchItemsLoaded, which appends it without paging.
 */
package unnamed;

import java.util.List;

import rx.functions.Action1;

final class SearchItemsAction implements Action1 {
  private final CartoonIntroFragment owner;

  private SearchItemsAction(CartoonIntroFragment owner) {
    this.owner = owner;
  }

  public static Action1 create(CartoonIntroFragment owner) {
    return new SearchItemsAction(owner);
  }

  @Override
  public void call(Object o) {
    this.owner.onSearchItemsLoaded((List) o);
  }
}
