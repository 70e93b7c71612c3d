package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * On the first result it shows a success toast and finishes the activity; completion is ignored
 * here and errors are passed to the base class.
 */
class SendResultSubscriber extends ProgressSubscriber<String> {
	final ActionViewModel viewModel;
	final Activity activity;

	SendResultSubscriber(final ActionViewModel viewModel, final Activity activity) {
		this.viewModel = viewModel;
		this.activity = activity;
	}

	@Override public void onNext(final String s) {
		onSendSuccess(s);
	}

	@Override public void onCompleted() {
	}

	@Override public void onError(final Throwable e) {
		super.onError(e);
	}

	public void onSendSuccess(final String s) {
		Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show();
		activity.finish();
	}
}
