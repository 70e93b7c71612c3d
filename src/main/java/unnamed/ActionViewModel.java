/*
 * Sends a suggestion for the signed-in user, with their id and API token plus a contact string.
 * The response is mapped by ContentResponseMapper, and the result goes to a SendResultSubscriber
 * tied to this model and the activity.
 */
package unnamed;

import android.app.Activity;

import com.prinezo.www.http.response.Response;

public class ActionViewModel extends ObservableViewModel {
  /**
   * A user must be signed in, because getCurrentUser() is dereferenced twice without a null check.
   */
  public void submit(final Activity context, String contact) {
    ApiClient.apiService
        .submitSuggestion(UserManager.getCurrentUser().getUserId(),
            UserManager.getCurrentUser().getApiToken(), contact)
        .map(ContentResponseMapper.getInstance())
        .compose(RxSchedulers.ioLifecycleTransformer())
        .subscribe(new SendResultSubscriber(this, context));
  }

  /**
   * Whatever ApiClient.unwrapResponse returns is cast to String, so a payload of any other type
   * throws ClassCastException.
   */
  static String parseText(Response response) {
    return (String) ApiClient.unwrapResponse(response);
  }
}
