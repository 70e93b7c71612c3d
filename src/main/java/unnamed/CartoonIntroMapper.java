/*
 * Singleton map step in loadAuthorWorks that converts each Response into a ListCartoonIntroduction
 * through CartoonIntroFragment.extractAuthorPage.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CartoonIntroMapper implements Func1 {
  private static final CartoonIntroMapper INSTANCE = new CartoonIntroMapper();

  private CartoonIntroMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return CartoonIntroFragment.extractAuthorPage((Response) o);
  }
}
