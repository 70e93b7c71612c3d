/*
 * Rx action tied to one CategoryFragment. Each emitted event is cast to Void and handed to the
 * fragment's selectTypeManhua.
 */
package unnamed;

import rx.functions.Action1;

final class SelectTypeManhuaAction implements Action1 {
  private final CategoryFragment fragment;

  private SelectTypeManhuaAction(CategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CategoryFragment fragment) {
    return new SelectTypeManhuaAction(fragment);
  }

  @Override
  public void call(Object event) {
    this.fragment.selectTypeManhua((Void)event);
  }
}
