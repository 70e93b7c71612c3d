/*
 * After a successful follow request, shows the loading dialog meanwhile, toasts the server message
 * and inverts the owner's followed flag.
 */
package unnamed;

class FollowSubscriber extends ProgressSubscriber {
    final CartoonDetailViewModel owner;

    FollowSubscriber(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        onFollowResult((String) t);
    }

    public void onFollowResult(String result) {
        super.onNext(result);
        owner.view.toast(result);
        owner.setFollowed(!owner.isFollowed);
    }
}
