package unnamed;

import com.prinezo.www.model.Tag;

import java.util.List;

/**
 * Acts in onCompleted, which RxJava never calls after onError: the subscribed tag leaves the
 * recommended list only when the request succeeds, and the listener takes it in.
 */
class TagSubscribeSubscriber extends ProgressSubscriber<List<Tag>> {
    final SubscribableTagAdapter adapter;
    final Tag tag;

    TagSubscribeSubscriber(SubscribableTagAdapter adapter, Tag tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override public void onCompleted() {
        super.onCompleted();
        adapter.tags.remove(tag);
        if (adapter.listener != null) adapter.listener.onTagSubscribed(tag);
        adapter.notifyDataSetChanged();
    }
}
