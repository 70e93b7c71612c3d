/*
 * Sends a personal message from the signed-in user to another user and unwraps the reply into a
 * String through ParseStringFunc. Success is reported through the optional SendCallback set by
 * setCallback.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

public class MessageViewModel extends ObservableViewModel {
  MessageViewModel.SendCallback callback;

  public void setCallback(MessageViewModel.SendCallback callback) {
    this.callback = callback;
  }

  /**
   * A signed-in user is required, because getCurrentUser() is dereferenced without a check.
   */
  public void sendMessage(String targetUserId, String content) {
    ApiClient.apiService
        .sendPersonalMessage(UserManager.getCurrentUser().getUserId(),
            UserManager.getCurrentUser().getApiToken(), targetUserId, content)
        .map(ParseStringFunc.getInstance())
        .compose(RxSchedulers.ioLifecycleTransformer())
        .subscribe(new MessageSubscriber(this));
  }

  static String parseText(Response response) {
    return (String) ApiClient.unwrapResponse(response);
  }

  /**
   * Implemented by the screen, which is told to show a message and that sending finished.
   */
  public interface SendCallback {
    void toast(String text);

    void onSent();
  }
}
