package unnamed;

import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonInfo;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

/**
 * Holds the row's binding, download info and cached cartoon info captured at bind time, and passes
 * each click to DownloadedCartoonAdapter.onItemClick.
 */
final class ItemClickAction implements Action1 {
  private final DownloadedCartoonAdapter adapter;
  private final DownloadedCartoonItemBinding binding;
  private final CartoonDownloadInfo info;
  private final CartoonInfo cartoonInfo;

  private ItemClickAction(DownloadedCartoonAdapter adapter, DownloadedCartoonItemBinding binding, CartoonDownloadInfo info, CartoonInfo cartoonInfo) {
    this.adapter = adapter;
    this.binding = binding;
    this.info = info;
    this.cartoonInfo = cartoonInfo;
  }

  public static Action1 create(DownloadedCartoonAdapter adapter, DownloadedCartoonItemBinding binding, CartoonDownloadInfo info, CartoonInfo cartoonInfo) {
    return new ItemClickAction(adapter, binding, info, cartoonInfo);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object event) {
    this.adapter.onItemClick(this.binding, this.info, this.cartoonInfo, (Void)event);
  }
}
