/*
 * Hosts a plain intro fragment in the container view and makes the image button visible; its
 * clicks open SearchActivity. Unlike the sibling screens, it sets no title and assigns no view
 * model.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.ActivityNormalFragBinding;
import unnamed.BaseActivity;
import unnamed.BasePresenterStub;
import unnamed.CartoonIntroFragment;
import android.databinding.DataBindingUtil;
import unnamed.FragmentUtils;
import unnamed.PeculiarClearAction;

public class PeculiarActivity extends BaseActivity<BasePresenterStub, ActivityNormalFragBinding> {

  public static void start(Context context) {
    Intent intent = new Intent(context, PeculiarActivity.class);
    context.startActivity(intent);
  }

  public CartoonIntroFragment mainFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_normal_frag));
    initViews();
  }

  private void initViews() {
    binding.getRoot().findViewById(R.id.img_btn).setVisibility(View.VISIBLE);
    RxView.clicks(binding.getRoot().findViewById(R.id.img_btn))
        .subscribe(PeculiarClearAction.create(this));
    // A new instance is built on every onCreate but added only while the container is empty, so
    // after recreation mainFragment is not the displayed fragment.
    mainFragment = CartoonIntroFragment.newPlainInstance();
    if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
      FragmentUtils.addFragment(this, R.id.container, mainFragment);
    }
  }

  private void openSearch(Void click) {
    SearchActivity.start(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mainFragment = null;
  }

  /**
   * Forwards a click for the given activity to openSearch.
   */
  public static void onSearchClick(PeculiarActivity $this, Void click) {
    $this.openSearch(click);
  }
}
