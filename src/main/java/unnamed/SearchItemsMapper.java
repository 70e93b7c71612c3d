/*
 * Singleton map step for search that unwraps each Response into a plain List of items via
 * CartoonIntroFragment.extractSearchItems.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class SearchItemsMapper implements Func1 {
  private static final SearchItemsMapper INSTANCE = new SearchItemsMapper();

  private SearchItemsMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return CartoonIntroFragment.extractSearchItems((Response) o);
  }
}
