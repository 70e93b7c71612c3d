/*
 * Hosts a user-list fragment that shows fans in the shared container layout. With no extras it
 * lists the current user, titled "我的粉丝". startWithAuthor supplies another user's id and a title.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinezo.www.R;

import unnamed.AuthorUserListFragment;
import unnamed.BaseActivity;
import unnamed.ActivityNormalFragBinding;
import unnamed.UserManager;
import unnamed.ObservableViewModel;
import unnamed.FragmentUtils;
import android.databinding.DataBindingUtil;

public class FansActivity extends BaseActivity<ObservableViewModel, ActivityNormalFragBinding> {

  public AuthorUserListFragment contentFragment;

  public static void start(Context context) {
    Intent intent = new Intent(context, FansActivity.class);
    context.startActivity(intent);
  }

  /**
   * 进入作者粉丝页面
   */
  public static void startWithAuthor(Context context, String title, String author) {
    Intent intent = new Intent(context, FansActivity.class);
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
    // A null or empty title falls back to "我的粉丝".
    setTitle(TextUtils.isEmpty(title) ? "我的粉丝" : title);
    // An empty or missing AUTHOR_USER_ID means the signed-in user's id is used, so a current user
    // must exist.
    contentFragment =
        AuthorUserListFragment.newInstance(
            TextUtils.isEmpty(authorUserId) ? UserManager.getCurrentUser().getUserId()
                : authorUserId);
    // The fragment is added only when the container is empty, so a fragment the manager restored
    // after recreation is not stacked twice.
    if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
      FragmentUtils.addFragment(this, R.id.container, contentFragment);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    contentFragment = null;
  }
}
