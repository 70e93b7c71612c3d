/*
 * Rx action tied to one CategoryFragment. Each emitted event is cast to Void and passed to the
 * fragment's selectTagAll.
 */
package unnamed;

import rx.functions.Action1;

final class SelectTagAllAction implements Action1 {
  private final CategoryFragment fragment;

  private SelectTagAllAction(CategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CategoryFragment fragment) {
    return new SelectTagAllAction(fragment);
  }

  @Override
  public void call(Object event) {
    this.fragment.selectTagAll((Void)event);
  }
}
