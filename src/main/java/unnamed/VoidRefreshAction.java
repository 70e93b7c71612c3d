/*
 * Action1 for Void emissions that forwards each one, with the captured RewardDialog, to the static
 * RewardDialog.dispatchSubmitClicked.
 */
package unnamed;

import rx.functions.Action1;

final class VoidRefreshAction implements Action1 {
  private final RewardDialog target;

  private VoidRefreshAction(RewardDialog target) {
    this.target = target;
  }

  public static Action1 create(RewardDialog target) {
    return new VoidRefreshAction(target);
  }

  @Override
  public void call(Object o) {
    RewardDialog.dispatchSubmitClicked(target, (Void) o);
  }
}
