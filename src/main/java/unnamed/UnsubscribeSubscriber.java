/*
 * Finishes an unsubscribe request: after the base progress handling completes, removes the tag
 * from the adapter's list, tells the adapter's listener if one is set, and redraws.
 */
package unnamed;

import com.prinezo.www.model.Tag;

import java.util.List;

class UnsubscribeSubscriber extends ProgressSubscriber<List<Tag>> {
      final SubscribedTagAdapter adapter;
      final Tag tag;

      UnsubscribeSubscriber(SubscribedTagAdapter adapter, Tag tag) {
        super();
        this.adapter = adapter;
        this.tag = tag;
      }

      @Override public void onCompleted() {
        super.onCompleted();

        // Drop the tag and notify the listener
        adapter.tags.remove(tag);
          if (adapter.listener != null) adapter.listener.onTagRemoved(tag);
        // Update UI
        adapter.notifyDataSetChanged();
      }
    }
