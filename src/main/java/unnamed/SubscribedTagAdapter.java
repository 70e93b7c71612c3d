/*
 * Lists the user's subscribed tags in an AdapterView and lets a tap on a row's second icon
 * unsubscribe that tag. The request uses the current user's id and token, maps its response
 * through ResponseToTagsFunc, and completes in UnsubscribeSubscriber, which removes the tag from
 * this adapter's list, calls listener.onTagRemoved and redraws. The other mutators change the list
 * directly and redraw at once.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.Tag;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SubscribedTagAdapter extends BaseAdapter {
    ArrayList<Tag> tags;

    OnTagRemovedListener listener;

    public SubscribedTagAdapter(OnTagRemovedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, so changes a caller makes show up here without a redraw.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public void update(ArrayList<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Creates the list if absent and appends at the end.
     */
    public void addTag(Tag tag) {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(tag);
        notifyDataSetChanged();
    }

    /**
     * Needs the list to be set first; removes the first element equal to tag and does nothing if
     * none matches.
     */
    public void removeTag(Tag tag) {
        tags.remove(tag);
        notifyDataSetChanged();
    }

    /**
     * position must lie within 0..size.
     */
    public void insertTag(Tag tag, int position) {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.add(position, tag);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        // Null for a missing list or a position past the end.
        return tags != null && position < tags.size() ? tags.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are all 0, so they are not reported as stable.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row's binding is kept as its view tag so recycled views skip inflation.
        ItemSubcribeChildSubcribeBinding binding;
        final Tag tag = tags.get(position);
        if (convertView == null) {
            binding = (ItemSubcribeChildSubcribeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subcribe_child_subcribe, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSubcribeChildSubcribeBinding) convertView.getTag();
        }
        if (binding != null) {
            binding.setTag(tags.get(position));
            RxView.clicks(binding.ivSecond).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onUnsubscribeClicked(tag, aVoid);
                }
            });
        }
        return convertView;
    }

    private void onUnsubscribeClicked(Tag tag, Void aVoid) {
        unsubscribe(tag);
    }

    private void unsubscribe(Tag tag) {
        ApiClient.apiService.unsubscribeTag(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), tag.getTagId())
                .map(ResponseToTagsFunc.getInstance())
                .compose(RxSchedulers.<List<Tag>>ioLifecycleTransformer())
                .subscribe(new UnsubscribeSubscriber(this, tag));
    }

    static List<Tag> parseTags(Response response) {
        return (List<Tag>) ApiClient.unwrapResponse(response);
    }

    public interface OnTagRemovedListener {
        public void onTagRemoved(Tag tag);
    }
}
