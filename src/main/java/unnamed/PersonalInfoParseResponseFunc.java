/*
 * Shared stateless Func1 that maps a Response through PersonalInfoActivity.parseResponse. It has
 * no fields, so the one instance can be reused across streams.
 */
package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;
import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

public final class PersonalInfoParseResponseFunc implements Func1 {
    private static final PersonalInfoParseResponseFunc instance = new PersonalInfoParseResponseFunc();

    private PersonalInfoParseResponseFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // Any emitted value that is not a Response (or null) fails this cast.
        return PersonalInfoActivity.parseResponse((Response) obj);
    }
}
