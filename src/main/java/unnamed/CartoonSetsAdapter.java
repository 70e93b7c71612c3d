/*
 * Shows a cartoon's sets as numbered checkboxes for CartoonDetailActivity. It marks the activity's
 * current set, and a tap on a box sends that set's id to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.CartoonSets;

import java.util.List;

public class CartoonSetsAdapter extends TextListAdapter<CartoonSets> {

    final CartoonDetailActivity activity;

    public CartoonSetsAdapter(CartoonDetailActivity activity, List<CartoonSets> data, int itemResId) {
        super(data, itemResId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, final int position) {
        holder.setText(R.id.cb_select_num, String.valueOf(getItems().get(position).getNum()));
        holder.setOnClickListener(R.id.cb_select_num, CartoonSetsClickListener.create(this, position));

        ((CheckBox) holder.findView(R.id.cb_select_num))
                .setChecked(getItems().get(position).getNum().intValue() == CartoonDetailActivity.getCurrentSetIndex(activity));
        holder.findView(R.id.cb_select_num)
                .setEnabled(getItems().get(position).getNum().intValue() != CartoonDetailActivity.getCurrentSetIndex(activity));
    }

    /**
     * Looks up the item at the position captured at bind time and passes its set id and the tapped
     * view to the activity.
     */
    void onSetClicked(int position, View view) {
        CartoonDetailActivity.updateCartoonSetsId(activity, view, getItems().get(position).getCartoonSetsId());
    }
}
