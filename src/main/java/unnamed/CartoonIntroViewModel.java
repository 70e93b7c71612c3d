/*
 * Drives a paged, filterable cartoon grid. Changing tag, status or sort order restarts at page 1,
 * loadNextPage asks for pageIndex + 1 while pages remain, and CartoonIntroSubscriber consumes each
 * ListCartoonIntroduction. This class never changes pageIndex or lastPage, and only ever sets
 * loadingMore to true. No request is made without a current user.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListCartoonIntroduction;

import java.util.List;

public class CartoonIntroViewModel extends ObservableViewModel {
    FragCategoryBinding view;
    CategoryFragment presenter;
    boolean loadingMore;

    public CartoonGridAdapter adapter = new CartoonGridAdapter();
    /**
     * Both start at -1, so loadNextPage does nothing (-1 < -1 is false) until a loaded page
     * updates them.
     */
    int pageIndex = -1;
    int lastPage = -1;

    private int tagId = 0;
    private int status = 0;
    private String sortBy = "time";

    public void setView(FragCategoryBinding view) {
        this.view = view;
    }

    public void setPresenter(CategoryFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Each filter setter stores its value and, when a user exists, reloads from page 1; otherwise
     * the value applies only to the next load.
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
        if (UserManager.getCurrentUser() != null) {
            loadPage(1);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (UserManager.getCurrentUser() != null) {
            loadPage(1);
        }
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
        if (UserManager.getCurrentUser() != null) {
            loadPage(1);
        }
    }

    /**
     * Without a user, it only shows the no-data image, and only if the grid is empty; with a user,
     * it reloads the tags and the first page.
     */
    public void refresh() {
        if (UserManager.getCurrentUser() == null) {
            if (adapter.getCount() <= 0) {
                view.ivNodata.setVisibility(View.VISIBLE);
            }
        } else {
            loadTags();
            loadPage(1);
        }
    }

    public void loadTags() {
        ApiClient.apiService
                .getAppConfig("tag")
                .map(CartoonIntroViewModel::toTagList)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new TagSubscriber(this));
    }

    static List toTagList(Response response) {
        return (List) ApiClient.unwrapResponse(response);
    }

    public void loadPage(int pageNo) {
        // Page size is fixed at 10; tagId 0, status 0 and sort "time" are sent until a setter
        // changes them.
        ApiClient.apiService
                .getCartoonList(UserManager.getCurrentUser().getUserId(), tagId, status, sortBy, pageNo, 10)
                .map(CartoonIntroViewModel::toIntroductionPage)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new CartoonIntroSubscriber(this));
    }

    private static ListCartoonIntroduction toIntroductionPage(Response response) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(response);
    }

    public void loadNextPage() {
        // Example: with pageIndex 2, lastPage 5 and no load in flight, it requests page 3 and sets
        // loadingMore; further calls are ignored until loadingMore is cleared.
        if (pageIndex < lastPage) {
            if (!loadingMore) {
                loadingMore = true;
                loadPage(pageIndex + 1);
            }
        }
    }

    public void loadIfEmpty() {
        if (UserManager.getCurrentUser() != null) {
            // Tags load only when nothing is cached under ALL_TAGS, and the first page only when
            // the grid is empty, so a filled screen makes no requests.
            if (CacheStore.load("ALL_TAGS") == null) {
                loadTags();
            }

            if (adapter == null || adapter.getCount() <= 0) {
                loadPage(1);
            }
        }
    }
}
