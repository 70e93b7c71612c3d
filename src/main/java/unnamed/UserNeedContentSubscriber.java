/*
 * Receives the UserNeedContent loaded by UserNeedFragment.loadNeeds. It replaces the adapter's
 * items with its list, toggles the empty view, and passes its danmaku list to the fragment's
 * listener.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.UserNeedContent;

class UserNeedContentSubscriber extends ProgressSubscriber {
  final UserNeedFragment owner;

  UserNeedContentSubscriber(UserNeedFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public void onNext(Object o) {
    this.handleContent((UserNeedContent)o);
  }

  public void handleContent(UserNeedContent content) {
    this.owner.adapter.update(content.getItems());
    if (this.owner.adapter.getItems() != null && !this.owner.adapter.getItems().isEmpty()) {
      this.owner.setEmptyVisibility(View.GONE);
    } else {
      this.owner.setEmptyVisibility(View.VISIBLE);
    }

    // The listener is null before setListener and after onDestroy, and the hand-off is skipped
    // then.
    if (this.owner.listener != null) {
      this.owner.listener.onDanmakuLoaded(content.getDanmaku());
    }

  }
}
