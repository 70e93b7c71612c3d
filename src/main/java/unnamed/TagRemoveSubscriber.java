/*
 * When the tag request completes, removes the tag from the owning adapter's list, informs its
 * listener if one is set, and refreshes the whole adapter.
 */
package unnamed;

import com.prinezo.www.model.Tag;

import java.util.List;

class TagRemoveSubscriber extends ProgressSubscriber<List<Tag>> {
    final SubscribedTagAdapter owner;
    final Tag tag;

    TagRemoveSubscriber(SubscribedTagAdapter owner, Tag tag) {
        this.owner = owner;
        this.tag = tag;
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
        owner.tags.remove(tag);
        if (owner.listener != null)
            owner.listener.onTagRemoved(tag);
        owner.notifyDataSetChanged();
    }
}
