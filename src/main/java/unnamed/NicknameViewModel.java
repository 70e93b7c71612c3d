/*
 * Sends a nickname change for the current user and lets NicknameSubscriber apply the result.
 */
package unnamed;

import android.app.Activity;

import com.prinezo.www.http.response.Response;

public class NicknameViewModel extends ObservableViewModel {
    public void updateNickname(Activity activity, String nickname) {
        // Sends the current user's id and API token with the new name. The unwrapped string passes
        // through the shared IO/lifecycle transformer before the Activity is closed.
        ApiClient.apiService.updateNickName(UserManager.getCurrentUser().getUserId(),
                UserManager.getCurrentUser().getApiToken(),
                nickname)
                .map(NicknameMapper.getInstance())
                .compose(RxSchedulers.<String>ioLifecycleTransformer())
                .subscribe(new NicknameSubscriber(this, activity));
    }

    static String parseNickname(Response data) {
        return (String) ApiClient.unwrapResponse(data);
    }
}
