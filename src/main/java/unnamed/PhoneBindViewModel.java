/*
 * Handles phone binding in two requests. sendCode asks for a verification code for a number, and
 * bindPhone submits the number and the code with the current user's id and token. The results go
 * to SendCodeSubscriber2 and PhoneBindSubscriber.
 */
package unnamed;

import android.app.Activity;

import com.prinezo.www.http.response.Response;

public class PhoneBindViewModel extends ObservableViewModel {
    public void bindPhone(Activity activity, String phone, String code) {
        ApiClient.apiService.bindPhone(UserManager.getCurrentUser().getUserId(),
                UserManager.getCurrentUser().getApiToken(),
                phone, code)
                .map(PhoneBindMapper.getInstance())
                .compose(RxSchedulers.<String>ioLifecycleTransformer())
                .subscribe(new PhoneBindSubscriber(this, activity, phone));
    }

    static String parseBindResult(Response data) {
        return (String) ApiClient.unwrapResponse(data);
    }

    public void sendCode(Activity activity, String phone) {
        // Passes the fixed "bind" argument. The Response is left unmapped, so SendCodeSubscriber2
        // receives the raw Response<String>.
        ApiClient.apiService.getPhoneCode(phone, "bind")
                .compose(RxSchedulers.<Response<String>>ioLifecycleTransformer())
                .subscribe(new SendCodeSubscriber2(this, activity));
    }
}
