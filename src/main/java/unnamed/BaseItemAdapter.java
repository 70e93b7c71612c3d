/*
 * Row adapter that inflates one data-binding layout per row and lets subclasses fill it in
 * bindItem. createViewHolder and onCreateViewHolder both go through createItemHolder, and
 * onBindViewHolder goes through bindViewHolder. That method chooses header or item binding from
 * the view type and removes the header offset from the position. The item list comes from
 * UltimateAdapter and is emptied when the adapter is detached.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.List;

/**
 * 通用adapter抽象类
 */
public abstract class BaseItemAdapter<Item, B extends ViewDataBinding> extends UltimateAdapter<Item> {
    /**
     * Holds only the binding inflated most recently; each row's own binding is stored in its
     * ViewHolder.
     */
    private B binding;
    private int layoutId;

    public BaseItemAdapter(List<Item> items, int layoutId) {
        // Keeps the caller's list itself, not a copy, so onDetachedFromRecyclerView later clears
        // that same list.
        this.items = items;
        this.layoutId = layoutId;
    }

    public BaseItemAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public ViewHolder createItemHolder(ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // Always passes bound=true, so holders built here always carry their binding.
        ViewHolder holder = new ViewHolder(binding, true);
        return holder;
    }

    @Override
    public UltimateRecyclerviewViewHolder createViewHolder(ViewGroup parent) {
        return createItemHolder(parent);
    }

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
        return createItemHolder(parent);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((UltimateRecyclerviewViewHolder) holder);
    }

    @Override
    public UltimateRecyclerviewViewHolder createViewHolderFromView(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    protected abstract void bindItem(ViewHolder holder, int position);


    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // View type 1 goes to header binding and type 0 to item binding; any other type is not
        // bound here. With a custom header, adapter position 3 becomes item index 2.
        if (1 == getItemViewType(position)) {
            onBindHeaderViewHolder(holder, position);
        } else if (getItemViewType(position) == 0) {
            if (customHeaderView != null) {
                position--;
            }
            bindItem((ViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new UltimateRecyclerviewViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void recycleViewHolder(UltimateRecyclerviewViewHolder holder) {
        if (holder instanceof BaseItemAdapter.ViewHolder) {
        }
        // Calls the superclass onViewRecycled directly, so coming here from onViewRecycled above
        // does not loop.
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        binding = null;
        if (items != null) {
            // Empties the list in place before dropping it, which also empties any list the caller
            // passed to the constructor.
            items.clear();
            items = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        public B binding;
        public boolean bound;

        /**
         * With bound false, the root view is still used but binding stays null.
         */
        public ViewHolder(B binding, boolean bound) {
            super(binding.getRoot());
            this.bound = bound;
            if (bound)
                this.binding = binding;
        }
    }
}
