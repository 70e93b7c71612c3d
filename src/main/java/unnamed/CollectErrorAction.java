/*
 * Shared stateless Rx error callback that hands each Throwable to UserProfileViewModel.logError;
 * loadCollect subscribes with it.
 */
package unnamed;

import rx.functions.Action1;

final class CollectErrorAction
        implements Action1 {
    private static final CollectErrorAction INSTANCE = new CollectErrorAction();

    private CollectErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    public void call(Object data) {
        UserProfileViewModel.logError((Throwable) data);
    }
}
