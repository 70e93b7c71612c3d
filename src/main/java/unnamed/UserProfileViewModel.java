/*
 * Backs a user profile page: it loads the user detail, pages in that user's works and collections,
 * and toggles following. Each request goes through a Response-unwrapping mapper and the shared
 * IO/lifecycle transformer, and then a small callback class calls a package-private method here.
 * Page results become two-item cells inserted into the PersonalHomepageBinding, so bindView must
 * come before any load. Works and collections each keep their own page counter and ended flag.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.ListCartoonIntroduction;
import com.prinezo.www.model.UserDetailPage;
import com.prinezo.www.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class UserProfileViewModel extends ObservableViewModel {

    /**
     * Last works page received; it is 0 before the first load, so the first request asks for page
     * 1.
     */
    private int worksPage;
    /**
     * Set once a page returns fewer than pageSize items; loadWorks sends no request after that.
     */
    private boolean worksEnded;
    private int collectPage;
    private boolean collectEnded;
    boolean following;
    private UserDetailPage userDetail;
    /**
     * Items requested per page; a shorter page marks that list as ended.
     */
    private int pageSize = 8;


    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
        notifyPropertyChanged(16);
    }

    public interface UserProfileListener {
        void onUserLoaded(UserDetailPage userDetail);

        void onLoginRequired();

        void toast(String msg);
    }

    UserProfileListener listener;
    /**
     * A WeakReference does not keep the binding from being collected; get() returns null once it
     * is.
     */
    private WeakReference<PersonalHomepageBinding> viewRef;

    public UserDetailPage getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailPage userDetail) {
        this.userDetail = userDetail;
        notifyPropertyChanged(10);
    }

    public void bindView(PersonalHomepageBinding view) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Sends getAuthorDetail with the current user's id and the reason string. UserDetailSubscriber
     * then replaces userDetail and the following flag. Nothing is sent when there is no current
     * user.
     */
    public void submitReport(String reason) {
        final UserInfo user = UserManager.getCurrentUser();
        if (user != null) {
            Observable<UserDetailPage> report = ApiClient.apiService.getAuthorDetail(user.getUserId(), reason)
                    .map(UserDetailMapper.getInstance());
            report.compose(RxSchedulers.<UserDetailPage>ioLifecycleTransformer())
                    .subscribe(new UserDetailSubscriber(this));
        }
    }

    static UserDetailPage parseUserDetail(Response data) {
        return (UserDetailPage) ApiClient.unwrapResponse(data);
    }

    public void loadWorks() {
        // Fetches only while the list is not ended, the detail is loaded with an owner id, and the
        // works total is above 2. For example, a total of 2 fetches nothing.
        if (!worksEnded && getUserDetail() != null
                && getUserDetail().getUserCartoon().getTotal() > 2
                && !TextUtils.isEmpty(getUserDetail().getUserId())) {
            // Asks for the page after the last one received; for example, worksPage 1 requests
            // page 2 with 8 items.
            Observable<ListCartoonIntroduction> work = ApiClient.apiService.getUserCartoons(
                    getUserDetail().getUserId(), worksPage + 1, pageSize)
                    .map(WorksListMapper.getInstance());
            work.compose(RxSchedulers.<ListCartoonIntroduction>ioLifecycleTransformer())
                    .subscribe(WorksPageAction.create(this), ErrorPrintAction.getInstance());
        }
    }

    static ListCartoonIntroduction parseWorksList(Response data) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(data);
    }

    void onWorksLoaded(ListCartoonIntroduction datas) {
        // Must be set before addCells, which reads it to decide whether to skip the first two
        // items.
        worksPage = datas.getPageInfo().getCurrentPage();
        addCells(MY_CARTOON, datas.getList());
        // For example, 5 items against pageSize 8 end the list: the "more" label text changes and
        // its drawables are removed.
        if (datas.getList().size() < pageSize) {
            worksEnded = true;
            viewRef.get().moreCartoonText.setText("全部加载完毕");
            viewRef.get().moreCartoonText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        viewRef.get().worksCountText.setText(String.format(Locale.getDefault(), "TA的作品（%1$d）", datas.getPageInfo().getTotal()));
    }

    static void printError(Throwable data) {
        data.printStackTrace();
    }

    final private static int MY_CARTOON = 1;
    final private static int MY_COLLECT = 2;

    private void addCells(int type, List<CartoonIntroduction> datas) {
        int size;
        int start;
        // the first page's first two items are already shown on the profile
        int page = type == MY_CARTOON ? worksPage : collectPage;
        // For example, 8 items on page 1 give size 6 starting at index 2, while page 2 gives size
        // 8 starting at index 0.
        if (page == 1) {
            size = datas.size() - 2;
            start = 2;
        } else {
            size = datas.size() - 0;
            start = 0;
        }
        if (size <= 0) {
            return;
        }
        int length = size / 2;
        // Rounds up so that each cell holds a pair; for example, 5 items need 3 cells and the last
        // cell holds one item.
        int cells = length + size % 2;
        for (int i = 0; i < cells; i++) {
            // Passes the target layout for layout params without attaching; the root is added at
            // the end of the loop.
            HisWorksCell cellBinding = DataBindingUtil.inflate(LayoutInflater.from(viewRef.get().getRoot().getContext()),
                    R.layout.cell_see_more_his_works,
                    viewRef.get().moreCartoonLayout,
                    false);
            final CartoonIntroduction first = datas.get(i * 2 + start);
            cellBinding.setFirstCartoon(first);
            final View root = cellBinding.getRoot();
            RxView.clicks(root.findViewById(R.id.ll_cartoon_one))
                    .subscribe(WorkClickAction.create(this, first));
            // Shows the right slot only when a next item exists. Otherwise INVISIBLE, not GONE,
            // keeps the slot's space.
            if (i * 2 + 1 + start < datas.size()) {
                cellBinding.getRoot().findViewById(R.id.ll_cartoon_two).setVisibility(View.VISIBLE);
                final CartoonIntroduction second = datas.get(i * 2 + 1 + start);
                cellBinding.setSecondCartoon(second);
                RxView.clicks(root.findViewById(R.id.ll_cartoon_two))
                        .subscribe(SecondWorkClickAction.create(this, second));
            } else {
                cellBinding.getRoot().findViewById(R.id.ll_cartoon_two).setVisibility(View.INVISIBLE);
            }
            if (type == MY_CARTOON) {
                // Inserted before the last child, so the layout's final child stays at the bottom.
                viewRef.get().worksLayout.addView(root, viewRef.get().worksLayout.getChildCount() - 1);
            } else if (type == MY_COLLECT) {
                viewRef.get().collectLayout.addView(root, viewRef.get().collectLayout.getChildCount() - 1);
            }
        }
    }

    void openWork(CartoonIntroduction first, Void data) {
        CartoonDetailActivity.launch(viewRef.get().getRoot().getContext(), first.getCartoonSetsId());
    }

    void openWorkCell(CartoonIntroduction second, Void data) {
        CartoonDetailActivity.launch(viewRef.get().getRoot().getContext(), second.getCartoonSetsId());
    }

    public void loadCollect() {
        // Same gate as loadWorks, using the collection total, collectPage and collectEnded.
        if (!collectEnded && getUserDetail() != null
                && getUserDetail().getUserCollect().getTotal() > 2
                && !TextUtils.isEmpty(getUserDetail().getUserId())) {
            Observable<ListCartoonIntroduction> work = ApiClient.apiService.getUserCollects(
                    getUserDetail().getUserId(), collectPage + 1, pageSize)
                    .map(CollectListMapper.getInstance());
            work.compose(RxSchedulers.<ListCartoonIntroduction>ioLifecycleTransformer())
                    .subscribe(CollectPageAction.create(this), CollectErrorAction.getInstance());
        }
    }

    static ListCartoonIntroduction parseCollectList(Response data) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(data);
    }

    void onCollectLoaded(ListCartoonIntroduction datas) {
        // As in onWorksLoaded, the page must be stored before addCells reads it.
        collectPage = datas.getPageInfo().getCurrentPage();
        addCells(MY_COLLECT, datas.getList());
        if (datas.getList().size() < pageSize) {
            collectEnded = true;
            viewRef.get().moreCollectText.setText("全部加载完毕");
            viewRef.get().moreCollectText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        viewRef.get().collectCountText.setText(String.format(Locale.getDefault(), "TA的收藏 (%1$d)", datas.getPageInfo().getTotal()));
    }

    static void logError(Throwable data) {
        data.printStackTrace();
    }

    public void toggleFollow() {
        // Does nothing without a listener. checkLogin reports onLoginRequired and returns null for
        // a missing or unbound user.
        if (listener != null) {
            UserInfo user = checkLogin(true);
            if (user != null) {
                // Needs userDetail to be loaded for the target id. FollowSubscriber2 toasts the
                // returned string and inverts following.
                Observable<String> follow = ApiClient.apiService.followUser(user.getUserId(),
                        user.getApiToken(), getUserDetail().getUserId())
                        .map(UserTokenMapper.getInstance());
                follow.compose(RxSchedulers.<String>ioLifecycleTransformer())
                        .subscribe(new FollowSubscriber2(this));
            }
        }
    }

    static String parseString(Response data) {
        return (String) ApiClient.unwrapResponse(data);
    }

    private UserInfo checkLogin(boolean requireLogin) {
        UserInfo user = UserManager.getCurrentUser();
        // A user counts only when isBind is 1; for example, a current user with isBind 0 still
        // triggers onLoginRequired. With requireLogin false, the user is returned as is, even when
        // null.
        if (requireLogin && (user == null || user.getIsBind() != 1)) {
            if (listener != null) {
                listener.onLoginRequired();
            }
            return null;
        }
        return user;
    }

    public void setListener(UserProfileListener listener) {
        this.listener = listener;
    }
}
