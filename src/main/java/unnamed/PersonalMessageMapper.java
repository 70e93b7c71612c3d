/*
 * Shared stateless Func1 that casts each stream item to Response and unwraps it through
 * MessageLetterFragment.parseMessages into a ListPersonalMessageContent.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class PersonalMessageMapper implements Func1 {
    private static final PersonalMessageMapper INSTANCE = new PersonalMessageMapper();

    private PersonalMessageMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return MessageLetterFragment.parseMessages((Response) response);
    }
}
