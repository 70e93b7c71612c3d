/*
 * Shared stateless click action for the fans row's action button. Each click is passed to
 * FansAdapter.doNothing and has no effect.
 */
package unnamed;

import rx.functions.Action1;

final class FansNoOpClickAction implements Action1 {
    private static final FansNoOpClickAction INSTANCE = new FansNoOpClickAction();

    private FansNoOpClickAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FansAdapter.doNothing((Void) o);
    }
}
