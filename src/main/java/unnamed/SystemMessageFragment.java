/*
 * Shows the current user's system messages as a paged list, 10 per request. requestPage sends the
 * request and SystemMessageMapper unwraps the response to ListSystemMessageContent.
 * SystemMessageSubscriber writes currentPage and lastPage back here and fills the adapter.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListSystemMessageContent;

public class SystemMessageFragment extends BaseListFragment {
    /**
     * Both start at -1, so loadMore requests nothing until a first page has set them.
     */
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new SystemMessageAdapter(this, R.layout.item_msg_system));
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    private void requestPage(int page) {
        ApiClient.apiService.getSystemMessages(UserManager.getCurrentUser().getUserId(),
                UserManager.getCurrentUser().getApiToken(), page, 10)
                .map(SystemMessageMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new SystemMessageSubscriber(this));
    }

    static ListSystemMessageContent parseMessages(Response response) {
        return (ListSystemMessageContent) ApiClient.unwrapResponse(response);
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
