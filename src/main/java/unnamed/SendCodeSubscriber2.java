/*
 * Receives the unmapped Response<String> from PhoneBindViewModel.sendCode. After the base
 * ProgressSubscriber step, it shows a long success toast. Completion and errors are passed
 * straight to the base class.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.prinezo.www.http.response.Response;

class SendCodeSubscriber2 extends ProgressSubscriber {
    final PhoneBindViewModel owner;
    final Activity activity;

    SendCodeSubscriber2(PhoneBindViewModel phoneBindViewModel, Activity activity) {
        owner = phoneBindViewModel;
        this.activity = activity;
    }

    public void onNext(Object data) {
        this.onCodeSent((Response<String>) data);
    }

    public void onCompleted() {
        super.onCompleted();
    }

    public void onCodeSent(Response<String> data) {
        super.onNext(data);
        Toast.makeText(activity, "发送成功", Toast.LENGTH_LONG).show();
    }

    public void onError(Throwable e) {
        super.onError(e);
    }
}
