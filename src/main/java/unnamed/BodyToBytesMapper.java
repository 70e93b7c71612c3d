/*
 * Rx mapping step that turns each emitted ResponseBody into the loader's byte-reading Observable;
 * it sits in a concatMap, so bodies are read one at a time and in order.
 */
package unnamed;

import okhttp3.ResponseBody;

import rx.functions.Func1;

final class BodyToBytesMapper implements Func1 {
    private final CartoonImageLoader owner;

    private BodyToBytesMapper(CartoonImageLoader owner) {
        this.owner = owner;
    }

    public static Func1 create(CartoonImageLoader owner) {
        return new BodyToBytesMapper(owner);
    }

    @Override
    public Object call(Object o) {
        return owner.toBytes((ResponseBody) o);
    }
}
