/*
 * Shared singleton error callback for search loads. It holds no fragment and forwards the
 * Throwable to the static CartoonIntroFragment.onSearchError.
 */
package unnamed;

import rx.functions.Action1;

final class SearchErrorAction implements Action1 {
  private static final SearchErrorAction INSTANCE = new SearchErrorAction();

  private SearchErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    CartoonIntroFragment.onSearchError((Throwable) o);
  }
}
