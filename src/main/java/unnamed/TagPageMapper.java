/*
 * Singleton map step in loadTagWorks that converts each Response into a ListCartoonIntroduction
 * through CartoonIntroFragment.extractTagPage.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class TagPageMapper implements Func1 {
  private static final TagPageMapper INSTANCE = new TagPageMapper();

  private TagPageMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return CartoonIntroFragment.extractTagPage((Response) o);
  }
}
