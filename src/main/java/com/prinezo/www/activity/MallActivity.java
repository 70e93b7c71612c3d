/*
 * Gold-coin mall screen titled 金币商城. It shows the item fragment in rel_frag and turns the title
 * text button into a 我的奖品 link that opens MyPrizeActivity.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.ActivityMallBinding;
import unnamed.BaseActivity;
import unnamed.BasePresenterStub;
import android.databinding.DataBindingUtil;
import unnamed.GoldItemFragment;
import unnamed.MallClearAction;

public class MallActivity extends BaseActivity<BasePresenterStub, ActivityMallBinding> {

  public static void start(Context context) {
    Intent intent = new Intent(context, MallActivity.class);
    context.startActivity(intent);
  }

  private GoldItemFragment contentFragment = new GoldItemFragment();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("金币商城");
    viewModel = new BasePresenterStub();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_mall));
    binding.setMall(viewModel);
    initViews();
  }

  private void initViews() {
    setTxtBtn("我的奖品");
    RxView.clicks(txtBtn).subscribe(MallClearAction.create(this));
    // The fragment is added only when rel_frag is empty. After recreation the manager restores the
    // earlier fragment, and contentFragment then refers to an instance that was never added.
    if (getSupportFragmentManager().findFragmentById(R.id.rel_frag) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, contentFragment).commit();
    }
  }

  private void openPrize(Void click) {
    MyPrizeActivity.start(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    contentFragment = null;
  }

  /**
   * Forwards a click for the given activity to openPrize.
   */
  public static void handleClear(MallActivity $this, Void click) {
    $this.openPrize(click);
  }
}
