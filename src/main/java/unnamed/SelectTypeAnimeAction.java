/*
 * Rx action tied to one CategoryFragment. Each emitted event is cast to Void and handed to the
 * fragment's selectTypeAnime.
 */
package unnamed;

import rx.functions.Action1;

final class SelectTypeAnimeAction implements Action1 {
  private final CategoryFragment fragment;

  private SelectTypeAnimeAction(CategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CategoryFragment fragment) {
    return new SelectTypeAnimeAction(fragment);
  }

  @Override
  public void call(Object event) {
    this.fragment.selectTypeAnime((Void)event);
  }
}
