/*
 * Applies one loaded page of cartoon list results to CartoonDownloadFragment. It stores the
 * current and last page numbers, enables load-more only while pages remain, then replaces or
 * extends the adapter list and shows or hides the empty hint. Both completion and error end the
 * refresh spinner and dismiss the loading dialog.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.Subscriber;

class PageLoadSubscriber extends Subscriber {

    final CartoonDownloadFragment fragment;
    /**
     * A value of 1 replaces the adapter's items with the page; any other value appends to them.
     */
    final int loadType;

    PageLoadSubscriber(CartoonDownloadFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onNext(Object o) {
        handlePage((ListCartoonIntroduction) o);
    }

    public void handlePage(ListCartoonIntroduction list) {
        fragment.currentPage = list.getPageInfo().getCurrentPage();
        fragment.lastPage = list.getPageInfo().getLastPage();
        // For example, currentPage 2 with lastPage 5 keeps load-more enabled, while 5 with 5 turns
        // it off.
        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true);// 还有更多数据
        } else {
            fragment.setLoadMoreEnabled(false);// 后面已经没有更多数据
        }
        if (loadType == 1) {
            fragment.adapter.update(list.getList());
        } else {
            // If the adapter has no list yet, the appended page is dropped.
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(list.getList());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // 是否显示空白数据提示
        if (fragment.adapter.getItems() != null && !fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(8);// 隐藏无数据提示
        } else {
            fragment.setEmptyVisibility(0);// 展示无数据提示
        }
    }

    @Override
    public void onError(Throwable e) {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onCompleted() {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

}
