/*
 * Rx success callback bound to one UserProfileViewModel that forwards each loaded collection page
 * to that model's onCollectLoaded.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.functions.Action1;

final class CollectPageAction
        implements Action1 {
    private final UserProfileViewModel owner;

    private CollectPageAction(UserProfileViewModel userProfileViewModel) {
        owner = userProfileViewModel;
    }

    /**
     * Builds a new instance for each subscription, because every instance holds its own owner.
     */
    public static Action1 create(UserProfileViewModel userProfileViewModel) {
        return new CollectPageAction(userProfileViewModel);
    }

    public void call(Object data) {
        owner.onCollectLoaded((ListCartoonIntroduction) data);
    }
}
