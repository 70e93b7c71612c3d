/*
 * Drives phone login in two steps. login validates the number and requests a code for the login
 * purpose, reporting through SendCodeSubscriber. loginWithCode validates the number and code, then
 * calls UserManager.updateProfile with a subscriber whose success, error and completion callbacks
 * forward to the LoginCallback.
 */
package unnamed;

import android.text.TextUtils;

import com.prinezo.www.http.response.Response;
import com.umeng.analytics.MobclickAgent;

public class LoginPresenter extends ObservableViewModel {

	private boolean isCodeValid;
	public boolean isPhoneValid;

	public void login(final String phone, final LoginCallback callback) {
		// An invalid number sets the flag, shows an error toast and sends no request.
		if (!PhoneUtils.isValidPhone(phone)) {
			isPhoneValid = false;
			callback.toast("手机号错误");
			return;
		}
		ApiClient.apiService
				.getPhoneCode(phone, "login")
				.map(res -> extractToken(res))
				.compose(RxSchedulers.<String>ioLifecycleTransformer())
				.subscribe(new SendCodeSubscriber(this, callback));
	}

	private static String extractToken(Response<String> res) {
		return ApiClient.unwrapResponse(res);
	}

	public void loginWithCode(String phone, String code, final LoginCallback callback) {
		if (!PhoneUtils.isValidPhone(phone)) {
			isPhoneValid = false;
			callback.toast("手机号错误");
			return;
		}
		// Null and empty codes both fail here.
		if (TextUtils.isEmpty(code)) {
			isCodeValid = false;
			callback.toast("验证码不能为空");
			return;
		}
		UserManager.getInstance()
				.updateProfile(phone, code, UserManager.createSubscriber(
						o -> notifySuccess(callback, o),
						e -> notifyFailure(callback, (Throwable) e),
						() -> notifyComplete(callback)));
	}

	private static void notifySuccess(LoginCallback callback, Object o) {
		callback.loginSuccess();
	}

	private static void notifyFailure(LoginCallback callback, Throwable e) {
		callback.failure(e);
	}

	/**
	 * Reads the current user's id for the analytics sign-in, so it relies on a user being set when
	 * the stream completes.
	 */
	private static void notifyComplete(LoginCallback callback) {
		callback.toast("登陆成功");
		MobclickAgent.onProfileSignIn(UserManager.getCurrentUser().getUserId());
	}

	public interface LoginCallback {
		void failure(Throwable e);
		void loginSuccess();
		void toast(String message);
	}
}
