/*
 * Forwards each click on the reward dialog's close button to RewardDialog.dispatchCloseClicked for
 * the dialog captured by create.
 */
package unnamed;

import rx.functions.Action1;

final class RewardDialogCloseAction implements Action1 {
    private final RewardDialog dialog;

    private RewardDialogCloseAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    public static Action1 create(RewardDialog dialog) {
        return new RewardDialogCloseAction(dialog);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void.
        RewardDialog.dispatchCloseClicked(this.dialog, (Void) obj);
    }
}
