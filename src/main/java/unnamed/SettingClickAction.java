/*
 * Forwards each click event it receives to MeFragment.openSetting, so MeFragment can subscribe it
 * to the settings row's clicks.
 */
package unnamed;

import rx.functions.Action1;

final class SettingClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private SettingClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new SettingClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openSetting(aVoid);
    }
}
