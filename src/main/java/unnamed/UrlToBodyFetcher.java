/*
 * First concatMap step of a download run: maps each image URL to the loader's request Observable,
 * which emits the response body.
 */
package unnamed;

import rx.functions.Func1;

final class UrlToBodyFetcher implements Func1 {
    private final CartoonImageLoader owner;

    private UrlToBodyFetcher(CartoonImageLoader owner) {
        this.owner = owner;
    }

    public static Func1 create(CartoonImageLoader owner) {
        return new UrlToBodyFetcher(owner);
    }

    @Override
    public Object call(Object o) {
        return owner.fetchBody((String) o);
    }
}
