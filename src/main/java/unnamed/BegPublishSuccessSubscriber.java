/*
 * Handles a successful publish in BegPublishActivity. It passes the result on to
 * ProgressSubscriber, shows a long toast, and closes the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.prinezo.www.activity.BegPublishActivity;

public class BegPublishSuccessSubscriber extends ProgressSubscriber {

    final BegPublishActivity activity;

    public BegPublishSuccessSubscriber(final BegPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object response) {
        // The emitted value must be a String; any other type fails the cast.
        handleResult((String) response);
    }

    public void handleResult(String response) {
        // The superclass gets the value first, so its own handling runs before the activity
        // finishes.
        super.onNext(response);
        Toast.makeText(activity, "发布成功。", Toast.LENGTH_LONG).show();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
