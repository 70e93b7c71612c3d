/*
 * ListView adapter over a typed list with one row layout. getView inflates a row only when no
 * convertView is given, keeps a ViewHolder in the view's tag and reuses it for recycled rows. The
 * subclass's bindViewHolder fills each row using the holder's lookup helpers. update swaps in a
 * new list and triggers a full refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 文字、标签列表的adapter
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    private List<T> items;
    private int layoutId;

    public List<T> getItems() {
        return items;
    }


    public TextListAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;

    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Needs a non-null list and a position within its size.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Reuses convertView and its tagged holder, so bindViewHolder must reset every view it touches.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindViewHolder(holder, position);

        return convertView;
    }

    protected abstract void bindViewHolder(ViewHolder holder, int position);


    public void update(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder {

        private View itemView;

        /**
         * Searches the row each time, since the holder caches no child views.
         */
        public View findView(int id) {
            return itemView.findViewById(id);
        }

        public void setText(int id, String text) {
            // A missing id or a view that is not a TextView is silently skipped.
            if (findView(id) instanceof TextView)
                ((TextView) findView(id)).setText(text);
        }

        public void setOnClickListener(int id, View.OnClickListener clickListener) {
            // Unlike setText, this needs the id to exist in the row.
            findView(id).setOnClickListener(clickListener);
        }

        public ViewHolder(View view) {
            itemView = view;

        }
    }
}
