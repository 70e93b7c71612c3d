/*
 * Click handler that UserNeedAdapter.bindItem binds to each row. It remembers the row's UserNeed
 * and, on each click event from the row root, calls openDetail with it.
 */
package unnamed;

import com.prinezo.www.model.UserNeed;

import rx.functions.Action1;

final class OpenDetailAction implements Action1 {
  private final UserNeedAdapter owner;
  private final UserNeed need;

  private OpenDetailAction(UserNeedAdapter owner, UserNeed need) {
    this.owner = owner;
    this.need = need;
  }

  public static Action1 create(UserNeedAdapter owner, UserNeed need) {
    return new OpenDetailAction(owner, need);
  }

  @Override
  public void call(Object o) {
    this.owner.openDetail(this.need, (Void) o);
  }
}
