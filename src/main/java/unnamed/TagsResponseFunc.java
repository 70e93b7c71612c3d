package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

/**
 * A single stateless mapper that turns a subscribe Response into a tag list through
 * SubscribableTagAdapter.parseTags.
 */
final class TagsResponseFunc implements Func1 {
    private static final TagsResponseFunc instance =
      new TagsResponseFunc();
    private TagsResponseFunc() {}
    public static Func1 getInstance() {
      return instance;
    }
    @Override public Object call(Object response) {
      return SubscribableTagAdapter.parseTags( ((Response) response) );
    }
  }
