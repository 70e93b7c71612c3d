/*
 * Shared stateless Rx map step that unwraps a raw Response into the ListCartoonIntroduction
 * returned by UserProfileViewModel.parseWorksList.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class WorksListMapper
        implements Func1 {
    private static final WorksListMapper INSTANCE = new WorksListMapper();

    private WorksListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return UserProfileViewModel.parseWorksList((Response) data);
    }
}
