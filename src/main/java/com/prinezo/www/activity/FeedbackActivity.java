/*
 * Presents a feedback editor with a "发送" toolbar button. Each click passes the activity and the
 * current text to the view model's submit call, with no local checks on the text.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActionViewModel;
import android.databinding.DataBindingUtil;

public class FeedbackActivity extends BaseActivity<ActionViewModel, ActivityFeedbackBinding> {

  public static final void start(Context context) {
    Intent intent = new Intent(context, FeedbackActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("用户反馈");
    viewModel = new ActionViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_feedback));
    binding.setViewModel(viewModel);
    initViews();
  }

  private void initViews() {
    setTxtBtn("发送");
    RxView.clicks(txtBtn).subscribe(this::onSubmitClick);
    // Focus goes to the text box as soon as the screen opens.
    binding.editWords.requestFocus();
  }

  /**
   * The text is read at click time and sent as is, even when it is empty.
   */
  private void onSubmitClick(Void aVoid) {
    viewModel.submit(this, binding.editWords.getText().toString());
  }

  // Bridge that lets FeedbackClearAction in package unnamed reach the private click handler.
  public static void handleClear(FeedbackActivity activity, Void v) { activity.onSubmitClick(v); }
}
