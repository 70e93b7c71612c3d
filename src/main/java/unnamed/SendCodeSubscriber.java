/*
 * Reports the code-sending request to a LoginCallback. Each emitted value shows a success toast
 * after the base class handles it, and errors go to the base class and then to callback.failure.
 */
package unnamed;

class SendCodeSubscriber extends ProgressSubscriber<String> {
	final LoginPresenter owner;
	final LoginPresenter.LoginCallback callback;

	SendCodeSubscriber(LoginPresenter owner, LoginPresenter.LoginCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override public void onCompleted() {
		super.onCompleted();
	}

	@Override public void onNext(final String ignore) {
		onSendSuccess(ignore);
	}

	public void onSendSuccess(final String res) {
		super.onNext(res);
		callback.toast("发送成功");
	}

	@Override public void onError(final Throwable e) {
		super.onError(e);
		callback.failure(e);
	}
}
