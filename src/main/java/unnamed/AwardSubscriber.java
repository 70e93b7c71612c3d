package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.prinezo.www.model.UserAward;

class AwardSubscriber extends ProgressSubscriber {
  final AwardViewModel owner;
  final Activity activity;

  AwardSubscriber(AwardViewModel owner, Activity activity) {
    super();
    this.owner = owner;
    this.activity = activity;
  }

  @Override public void onNext(Object t) {
    onExchanged((UserAward) t);
  }

  /**
   * ProgressSubscriber handles the result first, then the toast shows and the activity finishes.
   */
  public void onExchanged(UserAward t) {
    super.onNext(t);
    Toast.makeText(activity, "兑换成功", Toast.LENGTH_LONG).show();
    activity.finish();
  }
}
