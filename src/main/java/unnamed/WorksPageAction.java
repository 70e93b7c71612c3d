/*
 * Rx success callback bound to one UserProfileViewModel that forwards each loaded works page to
 * that model's onWorksLoaded.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.functions.Action1;

final class WorksPageAction
        implements Action1 {
    private final UserProfileViewModel owner;

    private WorksPageAction(UserProfileViewModel userProfileViewModel) {
        owner = userProfileViewModel;
    }

    /**
     * Builds a new instance for each subscription, because every instance holds its own owner.
     */
    public static Action1 create(UserProfileViewModel userProfileViewModel) {
        return new WorksPageAction(userProfileViewModel);
    }

    public void call(Object data) {
        owner.onWorksLoaded((ListCartoonIntroduction) data);
    }
}
