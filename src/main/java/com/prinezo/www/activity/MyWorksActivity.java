/*
 * My-works screen titled 我的作品. It shows the works fragment in rel_frag and uses the title text
 * button as 上传作品, which opens UploadWorksActivity.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.ActivityMyWorksBinding;
import unnamed.BaseActivity;
import unnamed.CartoonInfoFragment;
import android.databinding.DataBindingUtil;
import unnamed.MyWorksClearAction;
import unnamed.ProfileFollowViewModel;

public class MyWorksActivity extends BaseActivity<ProfileFollowViewModel,
    ActivityMyWorksBinding> {

  private CartoonInfoFragment worksFragment = new CartoonInfoFragment();

  public static void start(Context context) {
    Intent intent = new Intent(context, MyWorksActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("我的作品");
    viewModel = new ProfileFollowViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_my_works));
    binding.setMyWorks(viewModel);
    initViews();
  }

  private void initViews() {
    setTxtBtn("上传作品");
    RxView.clicks(txtBtn).subscribe(MyWorksClearAction.create(this));
    // Skips the add when rel_frag already holds a fragment restored after recreation, which avoids
    // a duplicate.
    if (getSupportFragmentManager().findFragmentById(R.id.rel_frag) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, worksFragment).commit();
    }
  }

  private void openUpload(Void click) {
    UploadWorksActivity.start(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    worksFragment = null;
  }

  /**
   * Static forwarder that runs openUpload for the given activity.
   */
  public static void handleClear(MyWorksActivity $this, Void click) {
    $this.openUpload(click);
  }
}
