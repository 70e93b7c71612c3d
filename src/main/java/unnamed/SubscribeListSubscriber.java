/*
 * Delivers homepage results to SubscribeListPresenter after a delay, through the presenter's
 * Handler, which is created lazily and kept for later posts. A result is applied after 50 ms for
 * cache loads or 1500 ms otherwise. Applying it stops the refresh indicator, dismisses the loading
 * dialog and updates the adapter with filtered content. After an error, it waits 1500 ms, does the
 * same cleanup, shows the placeholder if the adapter is empty and checks the network.
 */
package unnamed;

import android.os.Handler;

import com.prinezo.www.model.SubscribeContent;

import java.util.List;

import rx.Subscriber;

class SubscribeListSubscriber extends Subscriber<List<SubscribeContent>> {
	final SubscribeListPresenter presenter;

	SubscribeListSubscriber(SubscribeListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onCompleted() {
	}

	@Override public void onError(final Throwable e) {
		if (presenter.handler == null) {
			presenter.handler = new Handler();
		}
		presenter.handler.postDelayed(new Runnable() {
			@Override public void run() {
				finishLoading();
			}
		}, 1500);
	}

	final void finishLoading() {
		if (presenter.view.swipeRefreshLayout.isRefreshing()) {
			presenter.view.swipeRefreshLayout.setRefreshing(false);
		}
		LoadingDialogHelper.dismiss();
		if (presenter.adapter.getItems() == null || presenter.adapter.getItems().isEmpty()) {
			presenter.adapter.setPlaceholderVisible(true);
		}
		AppUtils.checkNetworkConnected();
	}

	@Override public void onNext(final List<SubscribeContent> contentList) {
		scheduleUpdate(contentList);
	}

	public void scheduleUpdate(final List<SubscribeContent> contentList) {
		if (presenter.handler == null) {
			// new Handler() binds to the looper of the thread running this call.
			presenter.handler = new Handler();
		}
		presenter.handler.postDelayed(new Runnable() {
			@Override public void run() {
				applyData(contentList);
			}
		}, presenter.fromCache ? 50 : 1500);
	}

	final void applyData(final List<SubscribeContent> contentList) {
		if (presenter.view.swipeRefreshLayout.isRefreshing()) {
			presenter.view.swipeRefreshLayout.setRefreshing(false);
		}
		LoadingDialogHelper.dismiss();
		presenter.adapter.update(presenter.filterSubscribedContent(contentList));
	}
}
