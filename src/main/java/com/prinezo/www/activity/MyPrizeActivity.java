/*
 * My-prizes screen titled 我的奖品 that hosts the award list fragment in rel_frag. MallActivity's 我的奖品
 * button opens it through start().
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.ActivityMyPrizeBinding;
import unnamed.AwardListFragment;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.ProfileCollectViewModel;

public class MyPrizeActivity extends BaseActivity<ProfileCollectViewModel,
    ActivityMyPrizeBinding> {

  /**
   * Created along with the activity, but placed into rel_frag only when the container is empty.
   */
  private AwardListFragment prizeListFragment = new AwardListFragment();

  public static void start(Context context) {
    Intent intent = new Intent(context, MyPrizeActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("我的奖品");
    viewModel = new ProfileCollectViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_my_prize));
    binding.setMyPrize(viewModel);
    initFragment();
  }

  private void initFragment() {
    // The fragment is added and committed in one chain unless one is already in rel_frag.
    if (getSupportFragmentManager().findFragmentById(R.id.rel_frag) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, prizeListFragment).commit();
    }
  }

  /**
   * The reference is dropped once the activity is destroyed.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    prizeListFragment = null;
  }
}
