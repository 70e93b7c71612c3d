/*
 * Shows the current user's awards as a paged list, 10 per request. requestPage fetches one page
 * and AwardListMapper unwraps the response to ListUserAward on the stream. AwardListSubscriber
 * then writes currentPage and lastPage back here and fills the adapter.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserAward;

public class AwardListFragment extends BaseListFragment {
    /**
     * Both start at -1, so loadMore's currentPage < lastPage test fails and no further page is
     * requested until a first page has set them.
     */
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new AwardAdapter(this, R.layout.item_my_prize));
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    private void requestPage(int page) {
        ApiClient.apiService.getUserAwards(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), page, 10)
                .map(AwardListMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new AwardListSubscriber(this));
    }

    static ListUserAward parseAwards(Response response) {
        return (ListUserAward) ApiClient.unwrapResponse(response);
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
