/*
 * Shows saved search keywords as a list and opens a search result screen when one is tapped.
 * bindItem sets each row's title and subscribes a click action that holds that row's holder, and
 * the click goes back through dispatchItemClick to onItemClick.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.SearchActivity;
import com.prinezo.www.activity.SearchResultActivity;

import java.util.List;

public class SearchHistoryAdapter extends StringListAdapter<String> {
    final SearchActivity activity;

    public SearchHistoryAdapter(SearchActivity activity, List items, int layoutId) {
        super(items, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        HistoryItemBinding objectBinding = (HistoryItemBinding) holder.binding;
        objectBinding.setTitle((String) getItems().get(position));
        // A new subscription is made on each bind, so every recycled holder gets an action that
        // points at the holder it now shows.
        RxView.clicks(objectBinding.titleView).subscribe(SearchHistoryClickAction.create(this, holder));
    }

    private void onItemClick(ViewHolder holder, Void v) {
        // The keyword comes from the text the view shows, not from the list, so it matches what
        // the user tapped even if the list has since changed.
        String keyword = ((HistoryItemBinding) holder.binding).titleView.getText().toString();
        // The result screen starts before the history is saved.
        SearchResultActivity.start(this.activity, keyword);
        this.activity.viewModel.saveHistory();
    }

    // Lets SearchHistoryClickAction reach the private click handler.
    static void dispatchItemClick(SearchHistoryAdapter adapter, ViewHolder holder, Void v) {
        adapter.onItemClick(holder, v);
    }
}
