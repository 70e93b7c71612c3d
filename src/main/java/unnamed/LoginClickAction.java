/*
 * Forwards each click event it receives to MeFragment.openLogin, so MeFragment can subscribe it to
 * the not-logged-in view's clicks.
 */
package unnamed;

import rx.functions.Action1;

final class LoginClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private LoginClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new LoginClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openLogin(aVoid);
    }
}
