/*
 * Hosts a follow-list fragment in the shared container layout, mirroring the fans screen. With no
 * extras it shows whom the current user follows, titled "我的关注". startWithAuthor passes another
 * user's id and a title.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinezo.www.R;

import unnamed.UserFollowFragment;
import unnamed.BaseActivity;
import unnamed.ActivityNormalFragBinding;
import unnamed.UserManager;
import unnamed.ObservableViewModel;
import unnamed.FragmentUtils;
import android.databinding.DataBindingUtil;

public class FollowsActivity extends BaseActivity<ObservableViewModel, ActivityNormalFragBinding> {

  public UserFollowFragment contentFragment;

  public static void start(Context context) {
    Intent intent = new Intent(context, FollowsActivity.class);
    context.startActivity(intent);
  }

  /**
   * 进入作者关注页面
   */
  public static void startWithAuthor(Context context, String title, String author) {
    Intent intent = new Intent(context, FollowsActivity.class);
    intent.putExtra("TITLE", title);
    intent.putExtra("AUTHOR_USER_ID", author);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_normal_frag));
    initContent();
  }

  private void initContent() {
    String title = getIntent().getStringExtra("TITLE");
    String authorUserId = getIntent().getStringExtra("AUTHOR_USER_ID");
    // Only a missing TITLE extra falls back to "我的关注". An empty string is set as an empty title,
    // unlike the fans screen, which also treats an empty title as missing.
    setTitle(title == null ? "我的关注" : title);
    // An empty or missing author id selects the signed-in user, who must then exist.
    contentFragment = UserFollowFragment.newInstance(TextUtils.isEmpty(authorUserId)
        ? UserManager.getCurrentUser().getUserId() : authorUserId);
    // The fragment is added only when the container holds none, which avoids a duplicate after
    // state restoration.
    if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
      FragmentUtils.addFragment(this, R.id.container, contentFragment);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    contentFragment = null;
  }

}
