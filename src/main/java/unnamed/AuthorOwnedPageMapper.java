/*
 * Stateless singleton map step in the loadAuthorOwnedWorks Rx chain that turns a raw Response into
 * a ListCartoonIntroduction via CartoonIntroFragment.extractAuthorOwnedPage.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class AuthorOwnedPageMapper implements Func1 {
  private static final AuthorOwnedPageMapper INSTANCE = new AuthorOwnedPageMapper();

  private AuthorOwnedPageMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return CartoonIntroFragment.extractAuthorOwnedPage((Response) o);
  }
}
