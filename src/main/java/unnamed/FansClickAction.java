/*
 * Forwards each click event it receives to MeFragment.openFans, so MeFragment can subscribe it to
 * the fans button's click stream.
 */
package unnamed;

import rx.functions.Action1;

final class FansClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private FansClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new FansClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openFans(aVoid);
    }
}
