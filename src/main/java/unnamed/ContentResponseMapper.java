/*
 * A shared, stateless Func1 that turns a Response into text through ActionViewModel.parseText; the
 * private constructor keeps INSTANCE the only object.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ContentResponseMapper implements Func1<Response, String> {
  private ContentResponseMapper() {
  }

  private static final ContentResponseMapper INSTANCE = new ContentResponseMapper();

  public static Func1<Response, String> getInstance() {
    return INSTANCE;
  }

  @Override public String call(Response response) {
    return ActionViewModel.parseText(response);
  }
}
