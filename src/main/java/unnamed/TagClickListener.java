/*
 * Click listener for a tag button built from the cached tag list. It passes its AppConfig and the
 * clicked view to TagSubscriber.onTagClick, which sets the host's tag id and the presenter's tag
 * filter.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.AppConfig;

final class TagClickListener implements View.OnClickListener {
  private final TagSubscriber owner;
  private final AppConfig config;

  private TagClickListener(TagSubscriber owner, AppConfig config) {
    this.owner = owner;
    this.config = config;
  }

  public static View.OnClickListener create(TagSubscriber owner,
      AppConfig config) {
    return new TagClickListener(owner, config);
  }

  @Override
  public void onClick(View arg0) {
    owner.onTagClick(config, arg0);
  }
}
