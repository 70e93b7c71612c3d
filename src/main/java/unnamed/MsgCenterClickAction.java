/*
 * Forwards each click event it receives to MeFragment.openMsgCenter, which opens messages for a
 * bound user and login otherwise.
 */
package unnamed;

import rx.functions.Action1;

final class MsgCenterClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private MsgCenterClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new MsgCenterClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openMsgCenter(aVoid);
    }
}
