/*
 * Shared stateless Func1 that casts each stream item to Response and unwraps it through
 * SystemMessageFragment.parseMessages into a ListSystemMessageContent.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class SystemMessageMapper implements Func1 {
    private static final SystemMessageMapper INSTANCE = new SystemMessageMapper();

    private SystemMessageMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return SystemMessageFragment.parseMessages((Response) response);
    }
}
