/*
 * Pages through the users returned by getUserFollows for the AUTHOR_USER_ID argument, with
 * UserFollowSubscriber writing currentPage and lastPage back here. It also toggles follow for a
 * row when the current user is bound. Follow responses go through UserFollowResultMapper into
 * FollowResultSubscriber, which updates that row.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserIntroduction;
import com.prinezo.www.model.UserIntroduction;

public class UserFollowFragment extends BaseListFragment {

    /**
     * Both are -1 until the first response arrives, which keeps loadMore from requesting anything
     * earlier.
     */
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new UserFollowAdapter(this, R.layout.item_user));
    }

    @Override
    public void loadMore(int page, int totalPage) {
        // Example: currentPage 3 and lastPage 3 request nothing, while currentPage 2 and lastPage
        // 3 request page 3.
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
        // The arguments must come from newInstance, because the id is read on every page request.
        String authorUserId = getArguments().getString("AUTHOR_USER_ID");
        ApiClient.apiService.getUserFollows(authorUserId, requestPage, 10).
                map(UserFollowUserListMapper.getInstance()).
                compose(RxSchedulers.<ListUserIntroduction>ioLifecycleTransformer()).
                subscribe(new UserFollowSubscriber(this, requestPage));
    }

    static ListUserIntroduction toUserList(Response response) {
        return (ListUserIntroduction) ApiClient.unwrapResponse(response);
    }

    public static UserFollowFragment newInstance(String authorUserId) {
        UserFollowFragment fragment = new UserFollowFragment();
        Bundle args = new Bundle();
        args.putString("AUTHOR_USER_ID", authorUserId);
        fragment.setArguments(args);
        return fragment;
    }

    public void toggleFollow(ItemUserBinding holder, UserIntroduction user) {
        // Unbound users are sent to login with request code 1001, and no request is made.
        if (!UserManager.getInstance().isBound()) {
            LoginActivity.open(getActivity(), 1001);
            return;
        }
        // The request sends the current user's id and API token together with the target user's
        // id.
        ApiClient.apiService.followUser(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), user.getUserId()).
                map(UserFollowResultMapper.getInstance()).
                compose(RxSchedulers.<String>ioLifecycleTransformer()).
                subscribe(new FollowResultSubscriber(this, user, holder));
    }

    static String toFollowResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }
}
