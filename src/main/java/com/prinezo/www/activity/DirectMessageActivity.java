/*
 * Opens a direct-message screen with a text box and a toolbar "发送" button. The recipient id and
 * optional title arrive as intent extras set by start. Tapping send routes users who are not bound
 * to login, and otherwise hands the recipient and typed text to the view model. The view model
 * reports success through onSent, which empties the box.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.ActivityDirectMessageBinding;
import unnamed.UserManager;
import unnamed.MessageViewModel;
import android.databinding.DataBindingUtil;

public class DirectMessageActivity extends BaseActivity<MessageViewModel, ActivityDirectMessageBinding>
    implements MessageViewModel.SendCallback {

  /**
   * The TITLE extra only changes the screen title, with a fallback when it is empty; USER_ID is
   * required for sending to do anything.
   */
  public static void start(Context context, String title, String author) {
    Intent intent = new Intent(context, DirectMessageActivity.class);
    intent.putExtra("TITLE", title);
    intent.putExtra("USER_ID", author);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new MessageViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_direct_message));
    binding.setMessage(viewModel);
    // Registered before any click can occur, so onSent always has this activity to call back.
    viewModel.setCallback(this);
    initViews();
  }

  private void initViews() {
    String title = getIntent().getStringExtra("TITLE");
    setTitle(TextUtils.isEmpty(title) ? "私信" : title);

    setTxtBtn("发送");
    RxView.clicks(txtBtn).subscribe(this::onSendClick);
    //进入时获取输入框焦点
    binding.editWords.requestFocus();
  }

  private void onSendClick(Void aVoid) {
    sendMessage();
  }

  /**
   * If the user is not bound, login opens with request code 1001 and the text stays in the box. If
   * USER_ID is missing, the click is silently ignored.
   */
  private void sendMessage() {
    if (!UserManager.getInstance().isBound()) {
      LoginActivity.open(this, 1001);
    } else {
      String userId = getIntent().getStringExtra("USER_ID");
      if (userId != null) {
        viewModel.sendMessage(userId, binding.editWords.getText().toString());
      }
    }
  }

  @Override public void onSent() {
    binding.editWords.setText("");
  }

  /**
   * Static forwarder that lets code outside the class trigger the same path as a send click.
   */
  public static void handleClear(DirectMessageActivity $this, Void click) {
    $this.onSendClick(click);
  }
}
