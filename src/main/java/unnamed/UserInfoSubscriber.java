/*
 * Receives user info for RefreshPresenter; errors are logged with their message, while completion
 * and the delivered value trigger no action.
 */
package unnamed;

import com.prinezo.www.model.UserInfo;

import rx.Subscriber;

class UserInfoSubscriber extends Subscriber<UserInfo> {
	final RefreshPresenter presenter;

	UserInfoSubscriber(RefreshPresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void onCompleted() {

	}

	@Override public void onError(final Throwable e) {
		LogUtil.log("onError" + e.getMessage());
	}

	@Override public void onNext(final UserInfo ignore) {
		onUserInfo(ignore);
	}

	public void onUserInfo(final UserInfo userInfo) {
	}
}
