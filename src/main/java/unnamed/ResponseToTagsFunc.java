/*
 * Stateless singleton Rx map step for the unsubscribe request: casts each value to Response and
 * unwraps it into a tag list through SubscribedTagAdapter.parseTags.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ResponseToTagsFunc implements Func1 {
    private static final ResponseToTagsFunc instance =
      new ResponseToTagsFunc();
    private ResponseToTagsFunc() {}
    public static Func1 getInstance() {
      return instance;
    }
    @Override public Object call(Object response) {
      return SubscribedTagAdapter.parseTags( ((Response) response) );
    }
  }
