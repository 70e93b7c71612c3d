/*
 * Shared stateless Rx map step that turns a raw Response into the ListCartoonIntroduction returned
 * by UserProfileViewModel.parseCollectList.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CollectListMapper
        implements Func1 {
    private static final CollectListMapper INSTANCE = new CollectListMapper();

    private CollectListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return UserProfileViewModel.parseCollectList((Response) data);
    }
}
