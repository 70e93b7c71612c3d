/*
 * Main screen. It hosts the pager of top-level fragments with its tab bar, three header icons that
 * open search, watch history and downloads, and a connectivity broadcast receiver that lives from
 * onCreate to onDestroy. Activity results are forwarded to every fragment the support fragment
 * manager holds. The back key needs two presses within three seconds before the activity closes.
 * onDestroy unregisters the receiver and then kills the app's own process.
 */
package com.prinezo.www.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;

import rx.Observable;

import unnamed.ActivityHomeBinding;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.HomeActivityResultAction;
import unnamed.HomeClearAction;
import unnamed.HomeNetworkReceiver;
import unnamed.HomeRefreshAction;
import unnamed.HomeResetAction;
import unnamed.LoadingDialogHelper;
import unnamed.MainPagerAdapter;
import unnamed.RefreshPresenter;

/**
 * 主界面.
 */
public class HomeActivity extends BaseActivity<RefreshPresenter, ActivityHomeBinding> implements
    ViewPager.OnPageChangeListener {

  private ViewPager viewPager;

  private MainPagerAdapter pagerAdapter;

  private long lastBackPressTime = -1; //第一次按返回键的时间，-1 表示尚未按下

  /**
   * Registered for CONNECTIVITY_ACTION in onCreate and unregistered in onDestroy. It is set to
   * null afterwards so it is not unregistered twice.
   */
  private BroadcastReceiver networkReceiver = new HomeNetworkReceiver(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(networkReceiver, intentFilter);
    viewModel = new RefreshPresenter();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_home));
    binding.setViewModel(viewModel);
    setupActionBar();
    initViews();
    // The login check runs only after the binding and views are in place.
    viewModel.checkLogin();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void setupActionBar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setTitle("");
    }
  }

  private void initViews() {
    RxView.clicks(binding.getRoot().findViewById(R.id.iv_search))
        .subscribe(HomeClearAction.create(this));
    RxView.clicks(binding.getRoot().findViewById(R.id.iv_history))
        .subscribe(HomeResetAction.create(this));
    RxView.clicks(binding.getRoot().findViewById(R.id.iv_download))
        .subscribe(HomeRefreshAction.create(this));
    viewPager = (ViewPager) binding.getRoot().findViewById(R.id.pager);
    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(this);
    TabLayout tabLayout = (TabLayout) binding.appBar.findViewById(R.id.tab_layout);
    // The tabs take their titles and selection from the pager adapter.
    tabLayout.setupWithViewPager(viewPager);
  }

  private void openSearch(Void click) {
    SearchActivity.start(this);
  }

  private void openHistory(Void click) {
    HistoryRecordActivity.start(this);
  }

  private void openDownload(Void click) {
    DownloadActivity.start(this);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // Page index 2 gets a translucent white app bar (alpha 0xCC). Every other page gets 0, which
    // is a fully transparent colour.
    binding.appBar.setBackgroundColor(position == 2 ? Color.parseColor("#CCFFFFFF") : 0);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Cartoon.setCurrentActivity(this);
    // forEach applies one action, built from the request code, result code and data, to each
    // fragment currently in the manager.
    Observable.from(getSupportFragmentManager().getFragments())
        .forEach(HomeActivityResultAction.create(requestCode, resultCode, data));
  }

  private static void deliverActivityResult(int requestCode, int resultCode, Intent data,
      Fragment fragment) {
    fragment.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Each press first goes to LoadingDialogHelper.dismiss(), and the double-press logic runs only
   * when that returns false. Example: a press at t=0 shows the toast and a press at t=2500 ms
   * exits. If the second press comes at t=4000 ms instead, it only resets the timer, and the next
   * press shows the toast again.
   */
  @Override public void onBackPressed() {
    if (!LoadingDialogHelper.dismiss()) {
      if (lastBackPressTime < 0) {   //置为一个非负值，表示当前为单次返回
        lastBackPressTime = System.currentTimeMillis();  //记录第一次返回键的时间
        Toast.makeText(this, "再按1次退出", Toast.LENGTH_LONG).show();
      } else {
        long period = System.currentTimeMillis() - lastBackPressTime;
        lastBackPressTime = -1;
        if (period < 3000) {    //在3s内
          super.onBackPressed();  //连续返回键默认完成对应事件
        }
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (networkReceiver != null) {
      unregisterReceiver(networkReceiver);
      networkReceiver = null;
    }
    viewPager = null;
    pagerAdapter = null;
    // Ends the app's whole process after cleanup, not just this activity.
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Static entry points forward to the private handlers, with the activity passed explicitly as
   * $this.
   */
  public static void forwardActivityResult(int requestCode, int resultCode, Intent data,
      Fragment fragment) {
    HomeActivity.deliverActivityResult(requestCode, resultCode, data, fragment);
  }

  public static void onSearchClick(HomeActivity $this, Void click) {
    $this.openSearch(click);
  }

  public static void onHistoryClick(HomeActivity $this, Void click) {
    $this.openHistory(click);
  }

  public static void onDownloadClick(HomeActivity $this, Void click) {
    $this.openDownload(click);
  }
}
