/*
 * Sends a signature change for the current user and lets SignatureSubscriber apply the result.
 */
package unnamed;

import android.app.Activity;

import com.prinezo.www.http.response.Response;

public class SignatureViewModel extends ObservableViewModel {
    public void updateSignature(Activity activity, String signature) {
        // Sends the current user's id and API token with the text. The unwrapped string passes
        // through the shared IO/lifecycle transformer before the Activity is closed.
        ApiClient.apiService.updateSignature(UserManager.getCurrentUser().getUserId(),
                UserManager.getCurrentUser().getApiToken(),
                signature)
                .map(SignatureMapper.getInstance())
                .compose(RxSchedulers.<String>ioLifecycleTransformer())
                .subscribe(new SignatureSubscriber(this, activity));
    }

    static String parseSignature(Response data) {
        return (String) ApiClient.unwrapResponse(data);
    }
}
