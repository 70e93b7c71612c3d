/*
 * Two click handlers that forward a click with the data they were made with. ItemClickAction
 * serves ImageAdapter rows and calls onItemSelected with the row's position and holder.
 * ItemClickAction2 serves DownloadedCartoonAdapter and passes the row binding, download info and
 * cartoon info to onItemClick.
 */
package unnamed;

import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonInfo;

import rx.functions.Action1;

final class ItemClickAction implements Action1 {
    private final ImageAdapter adapter;
    private final BaseItemAdapter.ViewHolder holder;

    private final int position;

    private ItemClickAction(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static Action1 create(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        return new ItemClickAction(adapter, position, holder);
    }

    @Override
    public void call(Object _argument) {
        adapter.onItemSelected(position, holder, (Void) _argument);
    }
}

/**
 * Holds one downloaded cartoon row's binding and data, fixed when the handler is created.
 */
final class ItemClickAction2 implements Action1 {
  private final DownloadedCartoonAdapter adapter;
  private final DownloadedCartoonItemBinding binding;
  private final CartoonDownloadInfo info;
  private final CartoonInfo cartoonInfo;

  private ItemClickAction2(DownloadedCartoonAdapter adapter, DownloadedCartoonItemBinding binding, CartoonDownloadInfo info, CartoonInfo cartoonInfo) {
    this.adapter = adapter;
    this.binding = binding;
    this.info = info;
    this.cartoonInfo = cartoonInfo;
  }

  public static Action1 create(DownloadedCartoonAdapter adapter, DownloadedCartoonItemBinding binding, CartoonDownloadInfo info, CartoonInfo cartoonInfo) {
    return new ItemClickAction2(adapter, binding, info, cartoonInfo);
  }

  @Override
  public void call(Object event) {
    this.adapter.onItemClick(this.binding, this.info, this.cartoonInfo, (Void)event);
  }
}
