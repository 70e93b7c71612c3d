/*
 * Lists search keywords, and when one is tapped it opens a result screen and records the keyword.
 * bindViewHolder puts each string into the row's text view and subscribes a click action for that
 * holder, and the click comes back through dispatchItemClick to onItemClick.
 */
package unnamed;

import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.SearchActivity;
import com.prinezo.www.activity.SearchResultActivity;

import java.util.List;

public class SearchResultAdapter extends TextListAdapter<String> {
    final SearchActivity activity;

    public SearchResultAdapter(SearchActivity activity, List data, int layoutId) {
        super(data, layoutId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.textView, (String) getItems().get(position));
        // Subscribed on each bind, so a reused holder gets a fresh action tied to its current row.
        RxView.clicks(holder.findView(R.id.textView)).subscribe(SearchResultClickAction.create(this, holder));
    }

    private void onItemClick(ViewHolder holder, Void v) {
        // The keyword is read from the shown text, so a tap on a row showing "abc" opens results
        // for "abc" and adds "abc" to the history.
        String keyword = ((TextView) holder.findView(R.id.textView)).getText().toString();
        // Starts the result screen first, then records the keyword in the history and saves it.
        SearchResultActivity.start(this.activity, keyword);
        // addHistory comes before saveHistory, so the save includes this keyword.
        this.activity.viewModel.addHistory(keyword);
        this.activity.viewModel.saveHistory();
    }

    // Lets SearchResultClickAction reach the private click handler.
    static void dispatchItemClick(SearchResultAdapter adapter, ViewHolder holder, Void v) {
        adapter.onItemClick(holder, v);
    }
}
