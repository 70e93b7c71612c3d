/*
 * Handles the reply to a personal message. After the superclass receives the result, it shows a
 * "sent" toast and calls onSent, but only when the view model has a callback.
 */
package unnamed;

class MessageSubscriber extends ProgressSubscriber {
  final MessageViewModel viewModel;

  MessageSubscriber(MessageViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override public void onNext(Object t) {
    onMessageSent((String) t);
  }

  public void onMessageSent(String t) {
    super.onNext(t);
    if (!(null == this.viewModel.callback)) {
      this.viewModel.callback.toast("发送成功");
      this.viewModel.callback.onSent();
    }
  }
}
