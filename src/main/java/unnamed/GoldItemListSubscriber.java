/*
 * Applies one page of gold items to GoldItemFragment. A non-clean response updates the fragment's
 * paging fields; page 1 or a clean reload replaces the adapter's items, while a later page appends
 * them. Completion and errors stop the refresh indicator and dismiss the loading dialog.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListGoldItem;

import rx.Subscriber;

class GoldItemListSubscriber extends Subscriber<ListGoldItem> {
    final GoldItemFragment fragment;

    /**
     * True for an in-place reload: paging fields keep their values and the list is replaced.
     */
    final boolean clean;

    GoldItemListSubscriber(GoldItemFragment fragment, boolean clean) {
        this.fragment = fragment;
        this.clean = clean;
    }

    @Override public void onNext(ListGoldItem listGoldItem) {
        handleItems(listGoldItem);
    }

    public void handleItems(ListGoldItem listGoldItem) {
        if (!clean) {
            fragment.currentPage = listGoldItem.getPageInfo().getCurrentPage();
            fragment.lastPage = listGoldItem.getPageInfo().getLastPage();
        }

        // A clean reload leaves currentPage as it was, so the flag forces replacement; e.g. after
        // paging to 3, a clean reload of 30 items replaces rather than appends.
        if (fragment.currentPage == 1 || clean) {
            fragment.adapter.update(listGoldItem.getItems());
        } else {
            // Appending is skipped when the adapter has no list yet.
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(listGoldItem.getItems());
                fragment.adapter.notifyDataSetChanged();
            }
        }

        if (fragment.adapter.getItems() != null && !fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(View.GONE);
        } else {
            fragment.setEmptyVisibility(View.VISIBLE);
        }
    }

    @Override public void onCompleted() {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override public void onError(Throwable throwable) {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
        // On error the empty view is shown only if nothing is displayed, leaving loaded rows
        // visible.
        if (fragment.adapter.getItems() == null || fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(View.VISIBLE);
        }
    }
}
