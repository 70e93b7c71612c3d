/*
 * Submits a gold-item exchange for the signed-in user and turns the response into a UserAward
 * through ParseAwardFunc. An AwardSubscriber in owner mode then toasts and closes the activity on
 * success.
 */
package unnamed;

import android.app.Activity;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserAward;

public class AwardViewModel extends ObservableViewModel {
  /**
   * Requires a signed-in user, because getCurrentUser() is dereferenced without a null check.
   */
  public void exchange(final Activity context, String goodsId, int amount,
      String username, String address, String contact,
      String extra) {
    ApiClient.apiService
        .exchangeGoldItem(UserManager.getCurrentUser().getUserId(),
            UserManager.getCurrentUser().getApiToken(), goodsId, amount,
            username, address, contact, extra)
        .map(ParseAwardFunc.getInstance())
        .compose(RxSchedulers.ioLifecycleTransformer())
        .subscribe(new AwardSubscriber(this, context));
  }

  /**
   * A non-UserAward payload throws ClassCastException here.
   */
  static UserAward parseAward(Response response) {
    return (UserAward) ApiClient.unwrapResponse(response);
  }
}
