/*
 * Lists tags the user can subscribe to in an AdapterView, binding each row through data binding
 * and turning a tap on the row's icon into a subscribe request. The request goes through the API
 * client with the current user's id and token, maps the response with TagsResponseFunc, runs under
 * the shared IO transformer and ends in a TagSubscribeSubscriber that receives this adapter and
 * the tag.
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

public class SubscribableTagAdapter extends BaseAdapter {
    ArrayList<Tag> tags;

    OnTagSubscribedListener listener;

    public SubscribableTagAdapter(OnTagSubscribedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference itself; null makes the list empty.
     */
    public void update(ArrayList<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Creates the list if absent; position must lie within 0..size or add throws
     * IndexOutOfBoundsException.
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
        // Reporting zero for a null list means getView is never asked for rows, so it can read
        // tags directly.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The binding is stored as the row view's tag so a recycled view reuses it; setTag on the
     * binding sets the layout's tag variable, which is separate from View.setTag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSubcribeChildUnsubscribeBinding binding;
        final Tag tag = tags.get(position);
        if (convertView == null) {
            binding = (ItemSubcribeChildUnsubscribeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subcribe_child_unsubscribe, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSubcribeChildUnsubscribeBinding) convertView.getTag();
        }
        if (binding != null) {
            binding.setTag(tags.get(position));
            RxView.clicks(binding.ivIcon).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onSubscribeClicked(tag, aVoid);
                }
            });
        }
        return convertView;
    }

    private void onSubscribeClicked(Tag tag, Void aVoid) {
        subscribe(tag);
    }

    private void subscribe(Tag tag) {
        ApiClient.apiService.subscribeTag(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), tag.getTagId())
                .map(TagsResponseFunc.getInstance())
                .compose(RxSchedulers.<List<Tag>>ioLifecycleTransformer())
                .subscribe(new TagSubscribeSubscriber(this, tag));
    }

    static List<Tag> parseTags(Response response) {
        return (List<Tag>) ApiClient.unwrapResponse(response);
    }

    public interface OnTagSubscribedListener {
        public void onTagSubscribed(Tag tag);
    }
}
