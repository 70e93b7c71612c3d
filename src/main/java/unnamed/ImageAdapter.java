/*
 * Binds each cartoon image row and reports taps back to CartoonDetailFragment. bindItem sets the
 * row data, lets the fragment set up the danmaku view, subscribes row and danmaku clicks, and
 * starts the image load. A tap on either stores the item index in pendingPosition and the row's
 * danmaku view in danmakuViewRef, then calls the fragment's listener. Recycling releases and
 * unbinds one row, while detaching releases the visible rows and clears the fragment's adapter.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.prinezo.www.model.CartoonImageInfo;

import java.lang.ref.WeakReference;

import master.flame.danmaku.ui.widget.DanmakuView;

class ImageAdapter extends BaseItemAdapter {
    final CartoonDetailFragment fragment;

    ImageAdapter(CartoonDetailFragment cartoonDetailFragment, int resId) {
        super(resId);
        this.fragment = cartoonDetailFragment;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((UltimateRecyclerviewViewHolder) holder);
    }

    /**
     * Needs fragment.cartoonInfo, which initAdapter sets before creating this adapter; position is
     * an item index that does not count the header.
     */
    @Override
    protected void bindItem(BaseItemAdapter.ViewHolder viewHolder, int position) {
        ((ItemCartoonPicBinding) viewHolder.binding).setTag(fragment.cartoonInfo.getCartoonSetsId());
        ((ItemCartoonPicBinding) viewHolder.binding).setCartoonImageInfo((CartoonImageInfo) getItems().get(position));
        fragment.setupDanmakuView(((ItemCartoonPicBinding) viewHolder.binding).danmakuView);
        // Each bind subscribes new click observers that capture this bind's position and holder.
        RxView.clicks(viewHolder.binding.getRoot()).subscribe(ItemClickAction.create(this, position, viewHolder));
        RxView.clicks(((ItemCartoonPicBinding) viewHolder.binding).danmakuView).subscribe(DanmakuClickAction.create(this, position, viewHolder));
        ViewBindings.loadImage(((ItemCartoonPicBinding) viewHolder.binding).image, ((CartoonImageInfo) getItems().get(position)).getSrc());
    }

    /**
     * Tapping item 3 stores 3, and scrollToPending later adds one for the header.
     */
    final void onItemSelected(int position, BaseItemAdapter.ViewHolder viewHolder, Void _argument) {
        fragment.pendingPosition = position;
        fragment.danmakuViewRef = new WeakReference(((ItemCartoonPicBinding) viewHolder.binding).danmakuView);
        fragment.listener.onImageSelected((CartoonImageInfo) getItems().get(position));
    }

    /**
     * Has the same effect as a row tap, so tapping the danmaku layer also selects its image.
     */
    final void onDanmakuSelected(int position, BaseItemAdapter.ViewHolder viewHolder, Void _argument) {
        fragment.pendingPosition = position;
        fragment.danmakuViewRef = new WeakReference(((ItemCartoonPicBinding) viewHolder.binding).danmakuView);
        fragment.listener.onImageSelected((CartoonImageInfo) getItems().get(position));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Same header skip as showVisibleDanmaku, but the range starts at the first visible row,
        // so a partly shown top row is released too.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int fp = layoutManager.findFirstVisibleItemPosition();
        int lp = layoutManager.findLastVisibleItemPosition();
        // release the danmaku views and pending image loads of the visible rows
        for (int i = fp; i <= lp; i++) {
            if (i >= 1) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh != null && vh instanceof BaseItemAdapter.ViewHolder) {
                    BaseItemAdapter.ViewHolder holder = (BaseItemAdapter.ViewHolder) vh;
                    DanmakuView danmakuView = ((ItemCartoonPicBinding) holder.binding).danmakuView;
                    danmakuView.release();
                    danmakuView.clear();
                    // The image view is cast to Picasso's Target so its pending load is cancelled.
                    Picasso.with(this.fragment.getContext()).cancelRequest((Target) ((ItemCartoonPicBinding) holder.binding).image);
                }
            }
        }
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeAllViews();
        // Ends by emptying the item list and clearing the fragment's adapter field.
        fragment.adapter.getItems().clear();
        fragment.adapter = null;
    }

    @Override
    public void recycleViewHolder(UltimateRecyclerviewViewHolder holder) {
        // Danmaku are released and the binding unbound before the base class recycles the holder.
        if (holder instanceof BaseItemAdapter.ViewHolder) {
            ((ItemCartoonPicBinding) ((BaseItemAdapter.ViewHolder) holder).binding).danmakuView.release();
            ((ItemCartoonPicBinding) ((BaseItemAdapter.ViewHolder) holder).binding).unbind();
        }
        super.recycleViewHolder(holder);
    }
}
