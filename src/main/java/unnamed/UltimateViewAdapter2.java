/*
 * Adapter like BaseItemAdapter that inflates plain views from one layout id without data binding.
 * Row holders expose their view for the subclass's bindItem. onCreateViewHolder and
 * createViewHolder both go to createItemHolder, and binding goes through bindViewHolder, which
 * handles the header and the position offset. Items start null until update, addItems or getItems
 * creates the list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

/**
 * 通用adapter抽象类
 */
public abstract class UltimateViewAdapter2<Item> extends UltimateAdapter<Item> {
    /**
     * Holds the context of the parent seen last in createItemHolder.
     */
    private Context context;

    private int layoutId;

    public UltimateViewAdapter2(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public UltimateRecyclerviewViewHolder createViewHolder(ViewGroup parent) {
        return createItemHolder(parent);
    }

    @Override
    public UltimateRecyclerviewViewHolder createViewHolderFromView(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    public UltimateViewHolder createItemHolder(ViewGroup parent) {
        context = parent.getContext();
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //不用binding
        UltimateViewHolder holder = new UltimateViewHolder(view);
        return holder;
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
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Wraps the parent group itself as the header holder's view; onBindHeaderViewHolder binds
        // nothing.
        return new UltimateRecyclerviewViewHolder(parent);
    }

    protected abstract void bindItem(UltimateViewHolder holder, int position);


    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {

        // View type 1 goes to header binding and type 0 to items; any other type is not bound.
        // With a custom header, position 5 reaches bindItem as index 4.
        if (1 == getItemViewType(position)) {
            onBindHeaderViewHolder(holder, position);
        } else if (getItemViewType(position) == 0) {
            if (customHeaderView != null) {
                position--;
            }
            bindItem((UltimateViewHolder) holder, position);
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    /**
     * Keeps its own reference to the view passed to super, returned by getItemView.
     */
    public class UltimateViewHolder extends UltimateRecyclerviewViewHolder {

        private View itemView;

        public UltimateViewHolder(View view) {
            super(view);
            itemView = view;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
