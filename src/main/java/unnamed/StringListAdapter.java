/*
 * RecyclerView adapter over a typed list whose rows are inflated through data binding from one
 * layout id. onCreateViewHolder goes to createHolder, and onBindViewHolder goes to bindHolder and
 * then to the subclass's bindItem. The view type is ignored, so every row uses the same layout.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 文字、标签列表的adapter
 */
public abstract class StringListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    private int layoutId;

    private Context context;

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getItems() {
        return items;
    }


    public StringListAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Holds the context of the parent seen last.
        context = parent.getContext();
        LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    protected abstract void bindItem(ViewHolder holder, int position);


    /**
     * Replaces the list reference without copying it and triggers a full rebind; passing null
     * gives an item count of 0.
     */
    public void update(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
