/*
 * Click listener for a tag button built from a freshly loaded tag list. It forwards its AppConfig
 * and view to TagSubscriber.onTagSelect, which has the same effect as onTagClick.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.AppConfig;

final class TagSelectListener implements View.OnClickListener {
  private final TagSubscriber owner;
  private final AppConfig config;

  private TagSelectListener(TagSubscriber owner, AppConfig config) {
    this.owner = owner;
    this.config = config;
  }

  public static View.OnClickListener create(TagSubscriber owner,
      AppConfig config) {
    return new TagSelectListener(owner, config);
  }

  @Override
  public void onClick(View arg0) {
    owner.onTagSelect(config, arg0);
  }
}
