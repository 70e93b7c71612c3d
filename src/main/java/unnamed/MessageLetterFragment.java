/*
 * Shows the user's personal messages as a paged list and supports selecting them. checkMode is
 * passed to every bound row, and in mode 1 a row click toggles that message's isChecked flag. The
 * bulk methods set, flip, test or remove items by that flag directly on the adapter's list and
 * then refresh all rows. Paging runs through requestPage, PersonalMessageMapper and
 * MessageLetterSubscriber, which writes currentPage and lastPage back here.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListPersonalMessageContent;
import com.prinezo.www.model.PersonalMessageContent;

import java.util.Iterator;
import java.util.List;

public class MessageLetterFragment extends BaseListFragment {
    int currentPage = -1;
    int lastPage = -1;
    /**
     * Starts at 2, so row clicks do not toggle selection until setCheckMode(1) is called.
     */
    int checkMode = 2;

    @Override
    public void initAdapter() {
        setAdapter(new MessageLetterAdapter(this, R.layout.item_msg_letter));
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    public int getCheckMode() {
        return checkMode;
    }

    /**
     * Rebinds every row, so each one picks up the new mode through setType.
     */
    public void setCheckMode(int m) {
        checkMode = m;
        adapter.notifyDataSetChanged();
    }

    public void uncheckAll() {
        List<PersonalMessageContent> list = adapter.getItems();
        if (list != null) {
            for (PersonalMessageContent c : list) {
                c.setIsChecked(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void checkAll() {
        List<PersonalMessageContent> list = adapter.getItems();
        if (list != null) {
            for (PersonalMessageContent c : list) {
                c.setIsChecked(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void toggleAll() {
        List<PersonalMessageContent> list = adapter.getItems();
        if (list != null) {
            for (PersonalMessageContent c : list) {
                // Flips each flag: 0 becomes 1, and any non-zero value becomes 0.
                c.setIsChecked(c.getIsChecked() == 0 ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true for a null or empty list; only a flag equal to 1 counts as checked.
     */
    public boolean isNoneChecked() {
        List<PersonalMessageContent> list = adapter.getItems();
        if (list != null) {
            for (PersonalMessageContent c : list) {
                if (c.getIsChecked() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Removes checked items through the iterator so the list can change while it is walked. Only
     * the local list changes; no request is sent.
     */
    public void deleteChecked() {
        List<PersonalMessageContent> list = adapter.getItems();
        if (list != null) {
            Iterator<PersonalMessageContent> iterator = list.iterator();
            while (iterator.hasNext()) {
                PersonalMessageContent c = iterator.next();
                if (c.getIsChecked() == 1) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void requestPage(int page) {
        ApiClient.apiService.getPersonalMessages(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), page, 10)
                .map(PersonalMessageMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new MessageLetterSubscriber(this));
    }

    static ListPersonalMessageContent parseMessages(Response response) {
        return (ListPersonalMessageContent) ApiClient.unwrapResponse(response);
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
