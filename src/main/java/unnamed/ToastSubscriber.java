/*
 * Subscriber for a RewardDialog request whose result is a String message. onNext passes the
 * message to the parent subscriber, shows it as a short toast, then dismisses the dialog.
 */
package unnamed;

import android.widget.Toast;

class ToastSubscriber extends ProgressSubscriber {
  final RewardDialog owner;

  ToastSubscriber(RewardDialog dialog) {
    this.owner = dialog;
  }

  @Override
  public void onNext(Object o) {
    this.showToast((String)o);
  }

  public void showToast(String message) {
    super.onNext(message);
    Toast.makeText(this.owner.getContext(), message, Toast.LENGTH_SHORT).show();
    this.owner.dismiss();
  }
}
