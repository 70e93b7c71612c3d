/*
 * Completes a signature update. After the base ProgressSubscriber step, it stores the returned
 * string as the current user's signature and then finishes the given Activity.
 */
package unnamed;

import android.app.Activity;

class SignatureSubscriber extends ProgressSubscriber {
    final SignatureViewModel owner;
    final Activity activity;

    SignatureSubscriber(SignatureViewModel signatureViewModel, Activity activity1) {
        owner = signatureViewModel;
        activity = activity1;
    }

    public void onNext(Object data) {
        this.onSignatureSaved((String) data);
    }

    public void onSignatureSaved(String data) {
        super.onNext(data);
        UserManager.getCurrentUser().setSignature(data);
        activity.finish();
    }
}
