/*
 * Shows the current user's cartoons in a grid, fetched 10 per page. requestPage sends the request
 * and CartoonInfoMapper unwraps the response to ListCartoonIntroduction. CartoonInfoSubscriber
 * then writes currentPage and lastPage back here and fills the adapter.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListCartoonIntroduction;

public class CartoonInfoFragment extends BaseListFragment {
    /**
     * Both start at -1, so loadMore requests nothing until a first page has set them.
     */
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new CartoonInfoAdapter(this, R.layout.cell_cartoon_info_4));
    }

    @Override
    protected void setupLayout() {
        setGridLayout(2, 16, 12, 4, 2);
        super.setupLayout();
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    private void requestPage(int page) {
        ApiClient.apiService.getUserCartoons(
                UserManager.getCurrentUser().getUserId(),
                page, 10)
                .map(CartoonInfoMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new CartoonInfoSubscriber(this));
    }

    static ListCartoonIntroduction parseIntroductions(Response response) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(response);
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        if (currentPage < lastPage) {
            requestPage(currentPage + 1);
        }
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }
}
