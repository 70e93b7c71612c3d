/*
 * Delivers the result of an award request in one of two modes chosen by the constructor. With a
 * presenter, it puts the received UserAward into the presenter's view. Without one, it confirms a
 * successful exchange with a toast and closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.prinezo.www.model.UserAward;

class AwardSubscriber extends ProgressSubscriber {
  final AwardViewModel owner;
  final Activity activity;
  // Set only for the award detail screen: the award received is then shown in the presenter's view.
  final AwardPresenter presenter;

  AwardSubscriber(AwardViewModel owner, Activity activity) {
    super();
    this.owner = owner;
    this.activity = activity;
    this.presenter = null;
  }

  AwardSubscriber(AwardPresenter presenter) {
    this.owner = null;
    this.activity = null;
    this.presenter = presenter;
  }

  /**
   * The mode is decided here because presenter is non-null only when the presenter constructor was
   * used.
   */
  @Override public void onNext(Object t) {
    if (presenter != null) {
      super.onNext(t);
      presenter.view.setAward((UserAward) t);
      return;
    }
    onExchanged((UserAward) t);
  }

  public void onExchanged(UserAward t) {
    super.onNext(t);
    // The toast reads "exchange succeeded". In this mode activity is always set, so finish()
    // closes the exchange screen.
    Toast.makeText(activity, "兑换成功", Toast.LENGTH_LONG).show();
    activity.finish();
  }
}
