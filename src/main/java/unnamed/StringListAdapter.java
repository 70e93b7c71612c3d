package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 文字、标签列表的adapter
 */
public abstract class StringListAdapter<T> extends RecyclerView.Adapter {

    /**
     * A null list reports zero items.
     */
    private List<T> items;

    private int layoutId;

    private Context context;

    public List<T> getItems() {
        return items;
    }


    public StringListAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }


    /**
     * Holders always wrap a binding built from layoutId; context is refreshed from each parent.
     */
    public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        w binding = e.a(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(binding);
        return holder;
    }

    /**
     * Subclasses bind through bindItem with the adapter position unchanged.
     */
    public void bindHolder(RecyclerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    protected abstract void bindItem(RecyclerViewHolder holder, int position);


    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void update(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Every holder here comes from createHolder, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecyclerViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public w binding;

        public RecyclerViewHolder(w binding) {
            super(binding.e());
            this.binding = binding;
        }
    }
}
