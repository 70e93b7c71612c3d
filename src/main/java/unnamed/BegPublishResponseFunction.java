/*
 * Maps a Response through BegPublishActivity.parseResponse as an RxJava Func1. It has no fields,
 * so create hands out the one static instance on every call.
 */
package unnamed;

import com.prinezo.www.activity.BegPublishActivity;
import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

public final class BegPublishResponseFunction implements Func1 {
    private static final BegPublishResponseFunction instance = new BegPublishResponseFunction();

    private BegPublishResponseFunction() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        // A value that is not a Response throws ClassCastException here.
        return BegPublishActivity.parseResponse((Response)value);
    }
}
