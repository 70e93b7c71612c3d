/*
 * Generic RecyclerView adapter holding a replaceable item list; subclasses supply holders, binding
 * and counts, since the defaults here build no holder and report zero items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> items;

    public List getItems() {
        return items;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void update(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so a subclass that calls super must build its own holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
