/*
 * Lists the users fetched with getUserRank for the signed-in user and lets a bound user toggle
 * follow on a row. Paging runs through FansUserListSubscriber, which stores currentPage and
 * lastPage here. Follow requests go through FansFollowResultMapper into
 * FansFollowResultSubscriber, which updates the row from the returned message.
 */
package unnamed;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserIntroduction;
import com.prinezo.www.model.UserInfo;
import com.prinezo.www.model.UserIntroduction;

public class FansFragment extends BaseListFragment {

    /**
     * Both are -1 until the first response arrives, so loadMore does nothing before then.
     */
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new FansAdapter(this, R.layout.item_user));
    }

    @Override
    public void loadMore(int page, int totalPage) {
        // Example: currentPage 1 and lastPage 4 request page 2. Equal values stop paging.
        if (currentPage < lastPage) {
            loadPage(currentPage + 1);
        }
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        loadPage(1);
    }

    private void loadPage(int requestPage) {
        UserInfo user = UserManager.getCurrentUser();
        // Without a signed-in user nothing is requested, so the dialog shown by loadData has to be
        // dismissed here or it would stay up.
        if (user == null) {
            LoadingDialogHelper.dismiss();
            return;
        }
        ApiClient.apiService.getUserRank(user.getUserId(), requestPage, 10).
                map(FansUserListMapper.getInstance())
                .compose(RxSchedulers.<ListUserIntroduction>ioLifecycleTransformer())
                .subscribe(new FansUserListSubscriber(this, requestPage));
    }

    static ListUserIntroduction toUserList(Response response) {
        return (ListUserIntroduction) ApiClient.unwrapResponse(response);
    }

    public void toggleFollow(ItemUserBinding holder, UserIntroduction user) {
        // Passing true sends an unbound user to login with request code 1001 and returns null,
        // which skips the request.
        UserInfo userInfo = checkBoundUser(true);
        if (userInfo == null) {
            return;
        }
        ApiClient.apiService.followUser(userInfo.getUserId(), userInfo.getApiToken(), user.getUserId()).
                map(FansFollowResultMapper.getInstance()).
                compose(RxSchedulers.<String>ioLifecycleTransformer()).
                subscribe(new FansFollowResultSubscriber(this, user, holder));
    }

    static String toFollowResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    private UserInfo checkBoundUser(boolean promptLogin) {
        UserInfo userInfo = UserManager.getCurrentUser();
        if (promptLogin && userInfo.getIsBind() != 1) {
            LoginActivity.open(getActivity(), 1001);
            return null;
        }
        return userInfo;
    }
}
