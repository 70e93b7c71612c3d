/*
 * Success callback for loadTagWorks. It keeps the requested page so onTagPageLoaded can tell
 * onPageLoaded whether to replace the list (page 1) or append.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.functions.Action1;

final class TagPageAction implements Action1 {
  private final CartoonIntroFragment owner;
  private final int page;

  private TagPageAction(CartoonIntroFragment owner, int page) {
    this.owner = owner;
    this.page = page;
  }

  public static Action1 create(CartoonIntroFragment owner, int page) {
    return new TagPageAction(owner, page);
  }

  @Override
  public void call(Object o) {
    this.owner.onTagPageLoaded(this.page, (ListCartoonIntroduction) o);
  }
}
