/*
 * Forwards each click event it receives to MeFragment.openFollows, so MeFragment can subscribe it
 * to the follows button's click stream.
 */
package unnamed;

import rx.functions.Action1;

final class FollowsClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private FollowsClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new FollowsClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openFollows(aVoid);
    }
}
