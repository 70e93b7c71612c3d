/*
 * Applies a loaded UserDetailPage to the profile view model. It stores the page, sets following to
 * true only when isFollow equals 1, and calls onUserLoaded if a listener is set.
 */
package unnamed;

import com.prinezo.www.model.UserDetailPage;

class UserDetailSubscriber extends ProgressSubscriber {
    final UserProfileViewModel owner;

    UserDetailSubscriber(UserProfileViewModel userProfileViewModel) {
        owner = userProfileViewModel;
    }

    public void onNext(Object data) {
        this.handleUserDetail((UserDetailPage) data);
    }

    public void handleUserDetail(UserDetailPage data) {
        super.onNext(data);
        owner.setUserDetail(data);
        owner.setFollowing(data.getIsFollow() == 1);
        if (owner.listener != null) {
            owner.listener.onUserLoaded(data);
        }
    }
}
