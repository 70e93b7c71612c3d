/*
 * Pages through a user list fetched for the author id held in the fragment arguments, and shows it
 * with UserIntroAdapter. loadData shows a loading dialog and requests page 1, onRefresh requests
 * page 1 without the dialog, and loadMore asks for the next page. Each response goes through
 * AuthorUserListMapper into a UserListSubscriber, which writes currentPage and lastPage back into
 * this fragment.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.prinezo.www.R;
import com.prinezo.www.activity.DirectMessageActivity;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserIntroduction;

/**
 * Lists the users returned by getUserFans for the AUTHOR_USER_ID argument. Tapping a row's
 * action button opens a chat with that user.
 */
public class AuthorUserListFragment extends BaseListFragment {

    /**
     * Both stay -1 until UserListSubscriber stores a response's page info, so loadMore does
     * nothing before the first page arrives.
     */
    int currentPage = -1;
    int lastPage = -1;

    /**
     * loadPage reads AUTHOR_USER_ID from the arguments on every request, so the fragment has to be
     * built here for that lookup to find the id.
     */
    public static AuthorUserListFragment newInstance(String authorUserId) {
        AuthorUserListFragment fragment = new AuthorUserListFragment();
        Bundle args = new Bundle();
        args.putString("AUTHOR_USER_ID", authorUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initAdapter() {
        setAdapter(new UserIntroAdapter(this, R.layout.item_user));
    }

    /**
     * Unbound users get the login screen with request code 1001 instead of the chat.
     */
    final void openChat(String nickName, String userId) {
        if (UserManager.getInstance().isBound()) {
            DirectMessageActivity.start(getActivity(), nickName, userId);
        } else {
            LoginActivity.open(getActivity(), 1001);
        }
    }

    @Override
    public void loadMore(int page, int totalPage) {
        // Example: after a response with currentPage 2 and lastPage 3, this requests page 3. Once
        // currentPage reaches lastPage, it requests nothing.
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
        String authorUserId = getArguments().getString("AUTHOR_USER_ID");
        ApiClient.apiService.getUserFans(authorUserId, requestPage, 10).
                map(AuthorUserListMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new UserListSubscriber(this, requestPage));
    }

    static ListUserIntroduction toUserList(Response response) {
        return (ListUserIntroduction) ApiClient.unwrapResponse(response);
    }
}
