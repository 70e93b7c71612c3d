/*
 * Loads comment messages ten per page and keeps a selection mode over the rows shown. loadData,
 * onRefresh and loadMore all go through requestPage, whose response is unwrapped, passed through
 * RxSchedulers.ioLifecycleTransformer and handed to a CommentMessageSubscriber bound to this
 * fragment. The check methods change only the adapter's rows in memory and then redraw the list,
 * and the adapter reads checkMode on each bind and click.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CommentMessageContent;
import com.prinezo.www.model.ListCommentMessageContent;

import java.util.Iterator;
import java.util.List;

/**
 * The comments tab of the message center: comment messages page by page, with the same selection
 * mode as MessageLetterFragment. Each row's isChecked flag is 1 for checked and 0 for unchecked.
 */
public class AllMessageFragment extends BaseListFragment {
    /**
     * Both pages start at -1, so loadMore requests nothing until they are set to differ.
     */
    int currentPage = -1;
    int lastPage = -1;
    /**
     * In mode 1 a row tap toggles its check box (see CommentMessageAdapter); the starting value 2
     * leaves taps without effect on checks.
     */
    int checkMode = 2;

    @Override
    public void initAdapter() {
        setAdapter(new CommentMessageAdapter(this, R.layout.item_msg_comment));
    }

    @Override
    public void loadData() {
        // Not cancelable and with no cancel callback; it replaces any loading dialog still open.
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    public int getCheckMode() {
        return checkMode;
    }

    /**
     * Redraws every row so each bind picks up the new mode.
     */
    public void setCheckMode(int m) {
        checkMode = m;
        adapter.notifyDataSetChanged();
    }

    public void uncheckAll() {
        setAllChecked(0);
    }

    public void checkAll() {
        setAllChecked(1);
    }

    /**
     * Does nothing while the adapter has no list.
     */
    private void setAllChecked(int isChecked) {
        List<CommentMessageContent> list = adapter.getItems();
        if (list != null) {
            for (CommentMessageContent c : list) {
                c.setIsChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void toggleAll() {
        List<CommentMessageContent> list = adapter.getItems();
        if (list != null) {
            for (CommentMessageContent c : list) {
                // Any value other than 0 counts as checked here and becomes 0.
                c.setIsChecked(c.getIsChecked() == 0 ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isNoneChecked() {
        List<CommentMessageContent> list = adapter.getItems();
        if (list != null) {
            for (CommentMessageContent c : list) {
                // Only exactly 1 counts as checked, as in deleteChecked.
                if (c.getIsChecked() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Removes the checked rows from the list shown; nothing is sent to the server.
     */
    public void deleteChecked() {
        List<CommentMessageContent> list = adapter.getItems();
        if (list != null) {
            // Removing through the iterator keeps the walk valid while rows go.
            Iterator<CommentMessageContent> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getIsChecked() == 1) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void requestPage(int page) {
        // Page size is 10; user id and token are read from the current user on every call.
        ApiClient.apiService.getCommentMessages(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), page, 10)
                .map(AllMessageFragment::parseMessages)
                .compose(RxSchedulers.<ListCommentMessageContent>ioLifecycleTransformer())
                .subscribe(new CommentMessageSubscriber(this));
    }

    static ListCommentMessageContent parseMessages(Response<ListCommentMessageContent> response) {
        // Turns the envelope into its payload type before it reaches the subscriber.
        return ApiClient.unwrapResponse(response);
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // With currentPage 2 and lastPage 3, page 3 is requested; at 3 and 3 nothing is.
        if (currentPage < lastPage) {
            requestPage(currentPage + 1);
        }
    }

    @Override
    public void onRefresh() {
        // Starts again at page 1, without the loading dialog that loadData shows.
        requestPage(1);
    }
}
