/*
 * Per-row click handler for the icon view. UserNeedAdapter.bindItem creates one with the row's
 * UserNeed, and each click calls handleStatusClick, which branches on that need's status.
 */
package unnamed;

import com.prinezo.www.model.UserNeed;

import rx.functions.Action1;

final class StatusClickAction implements Action1 {
  private final UserNeedAdapter owner;
  private final UserNeed need;

  private StatusClickAction(UserNeedAdapter owner, UserNeed need) {
    this.owner = owner;
    this.need = need;
  }

  public static Action1 create(UserNeedAdapter owner, UserNeed need) {
    return new StatusClickAction(owner, need);
  }

  @Override
  public void call(Object o) {
    this.owner.handleStatusClick(this.need, (Void) o);
  }
}
