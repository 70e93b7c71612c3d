/*
 * Shows a list of label strings through TextListAdapter. Each row's text view gets the string
 * stored at that row's position.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;

import java.util.List;

public class CartoonLabelAdapter extends TextListAdapter<String> {

    final CartoonDetailActivity activity;

    public CartoonLabelAdapter(CartoonDetailActivity activity, List<String> data, int itemResId) {
        super(data, itemResId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position) {
        // This position indexes straight into getItems, so it must lie inside the current list.
        String label = getItems().get(position);
        holder.setText(R.id.txt_label, label);
    }
}
