/*
 * Base for UltimateViewAdapter lists that holds the item list and offers update and append
 * operations. Its holder creation and binding hooks do nothing or return null until a subclass
 * overrides createViewHolder, createViewHolderFromView and bindViewHolder. The framework callbacks
 * go to those hooks. getItems, update and addItems first create an empty list if none exists.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class UltimateAdapter<Item> extends UltimateViewAdapter {

    protected List<Item> items;


    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolderFromView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((UltimateRecyclerviewViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Never returns null; it creates an empty list first, and callers get the live list.
     */
    public List<Item> getItems() {
        ensureItems();
        return items;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data items; a null list counts as 0.
        return items == null ? 0 : items.size();
    }


    @Override
    public long generateHeaderId(int position) {
        // Every position shares header id 0.
        return 0;
    }

    public UltimateRecyclerviewViewHolder createViewHolderFromView(View view) {
        return null;
    }

    public UltimateRecyclerviewViewHolder createViewHolder(ViewGroup parent) {
        return null;
    }

    public void bindViewHolder(UltimateRecyclerviewViewHolder holder,int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private void ensureItems() {
        if (items == null)
            items = new ArrayList<>();
    }

    public void update(List<Item> items) {
        ensureItems();
        // Copies into the existing list. Passing the list returned by getItems empties it, because
        // clear runs before addAll; a null argument throws.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<Item> items) {
        ensureItems();
        int startPosition = this.items.size();
        int addCount = items.size();
        this.items.addAll(items);
        // Refreshes the whole list instead of only the appended range.
        notifyDataSetChanged();
    }
}
