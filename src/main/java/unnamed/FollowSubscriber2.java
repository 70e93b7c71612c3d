/*
 * Handles the follow/unfollow response. After the ProgressSubscriber step, it passes the returned
 * string to the owner's listener.toast and inverts the owner's following flag.
 */
package unnamed;

class FollowSubscriber2 extends ProgressSubscriber {
    final UserProfileViewModel owner;

    FollowSubscriber2(UserProfileViewModel userProfileViewModel) {
        owner = userProfileViewModel;
    }

    public void onNext(Object data) {
        this.onFollowToggled((String) data);
    }

    public void onFollowToggled(String data) {
        super.onNext(data);
        owner.listener.toast(data);
        owner.setFollowing(!owner.following);
    }
}
