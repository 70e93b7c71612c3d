/*
 * Loads the current user's homepage subscription list into the adapter and filters it by the
 * user's cached subscribed tags. load shows the adapter placeholder when nobody is logged in.
 * Otherwise it fetches the list, unwraps it and passes it to SubscribeListSubscriber, which
 * applies filterSubscribedContent. A loading dialog is shown only for a non-cache load with an
 * empty adapter. setView must come before load, because the dialog and the subscriber both use the
 * view.
 */
package unnamed;

import android.os.Handler;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.SubscribeContent;
import com.prinezo.www.model.Tag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SubscribeListPresenter extends ObservableViewModel
		implements ProgressCancelable {
	public SubscribeListAdapter adapter = new SubscribeListAdapter();
	FragHomeBinding view;
	Handler handler;
	/**
	 * When true, load skips the loading dialog and results are applied after 50 ms instead of 1500
	 * ms.
	 */
	boolean fromCache;

	public SubscribeListPresenter(boolean fromCache) {
		this.fromCache = fromCache;
	}

	public void setView(FragHomeBinding view) {
		this.view = view;
	}

	public void load() {
		if (UserManager.getCurrentUser() == null) {
			adapter.setPlaceholderVisible(true);
		} else {
			if (!this.fromCache && (adapter.getItems() == null || adapter.getItems().isEmpty())) {
				adapter.setPlaceholderVisible(false);
				LoadingDialogHelper.show(view.getRoot().getContext(), true, this);
			}
			ApiClient.apiService
					.getHomepage(UserManager.getCurrentUser().getUserId())
					.map(res -> toSubscribeList(res))
					.compose(RxSchedulers.<List<SubscribeContent>>ioLifecycleTransformer())
					.subscribe(createSubscriber());
		}
	}

	static List<SubscribeContent> toSubscribeList(Response<List<SubscribeContent>> response) {
		return ApiClient.unwrapResponse(response);
	}

	private Subscriber<List<SubscribeContent>> createSubscriber() {
		return new SubscribeListSubscriber(this);
	}

	/**
	 * Keeps element 0 and, for each cached tag in order, the first later item with that tag id.
	 * For example, items [head, B tag 1, C tag 2, D tag 1] with tags [2, 1] give [head, C, B].
	 * Null or empty input returns null, and when no tags are cached every item is kept.
	 */
	List<SubscribeContent> filterSubscribedContent(List<SubscribeContent> contentList) {
		if (contentList == null || contentList.isEmpty()) {
			return null;
		}
		List<SubscribeContent> result = new ArrayList<>();
		List<Tag> list = (List<Tag>) CacheStore.load(
				"SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId());
		if (list == null || list.isEmpty()) {
			result.addAll(contentList);
		} else {
			result.add(contentList.get(0));
			for (Tag tag : list) {
				int tagId = tag.getTagId();
				for (int i = 1; i < contentList.size(); i++) {
					SubscribeContent subscribeContent = contentList.get(i);
					if (subscribeContent.getTagId() == tagId) {
						result.add(subscribeContent);
						break;
					}
				}
			}
		}
		return result;
	}

	public void refreshAdapter() {
		adapter.update(filterSubscribedContent(adapter.getItems()));
	}

	public void reloadIfEmpty() {
		if (UserManager.getCurrentUser() == null) {
			if (adapter != null) {
				adapter.setPlaceholderVisible(true);
			}
		} else if (adapter == null || adapter.getItems() == null || adapter.getItems().isEmpty()) {
			// Reloads only for a logged-in user whose adapter holds no items.
			load();
		}
	}

	@Override
	public void onCancelProgress() {
	}
}
