/*
 * Action1 that receives an Integer emission and passes it, with the captured RewardDialog, to the
 * static RewardDialog.dispatchAmountChecked.
 */
package unnamed;

import rx.functions.Action1;

final class PageSelectAction implements Action1 {
  private final RewardDialog target;

  private PageSelectAction(RewardDialog target) {
    this.target = target;
  }

  public static Action1 create(RewardDialog target) {
    return new PageSelectAction(target);
  }

  @Override
  public void call(Object o) {
    RewardDialog.dispatchAmountChecked(target, (Integer) o);
  }
}
