/*
 * Request area screen: hosts a UserNeedFragment that reports a list of Danmaku, which the activity
 * draws on danmakuView, plus a search button and an add button. Adding a request opens
 * BegPublishActivity for bound users or the login screen otherwise; a successful result under code
 * 1007 makes the fragment reload its needs. The static onSearchClick and onPublishClick are the
 * entry points the click actions use to reach the private handlers.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.model.Danmaku;

import java.util.List;

import unnamed.ActivityBegBinding;
import unnamed.BaseActivity;
import unnamed.BegActivitySearchAction;
import unnamed.BegActivityVoidAction;
import unnamed.CartoonDetailStub;
import unnamed.DanmakuHelper;
import android.databinding.DataBindingUtil;
import unnamed.UserManager;
import unnamed.UserNeedFragment;

public class BegActivity extends BaseActivity<CartoonDetailStub, ActivityBegBinding> implements UserNeedFragment.OnDanmakuListener {
    private UserNeedFragment danmakuFragment = new UserNeedFragment();
    private List<Danmaku> danmakus;
    /**
     * Set by the first list the fragment delivers; later lists are only stored and drawn on the
     * next onResume.
     */
    private boolean loaded;

    public static void start(Context c) {
        c.startActivity(new Intent(c, BegActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("求片区");
        this.danmakuFragment.setListener(this);
        this.viewModel = new CartoonDetailStub();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_beg));
        this.binding.setVm(this.viewModel);
        initViews();
    }

    private void initViews() {
        // 0 is View.VISIBLE; the shared image button is made visible and wired to open search.
        this.binding.getRoot().findViewById(R.id.img_btn).setVisibility(0);
        RxView.clicks(this.binding.getRoot().findViewById(R.id.img_btn)).subscribe(BegActivitySearchAction.create(this));
        RxView.clicks(((ActivityBegBinding) this.binding).ivBegAdd).subscribe(BegActivityVoidAction.create(this));
        getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, this.danmakuFragment).commit();
    }

    private void onSearchClicked(Void v) {
        SearchActivity.start(this);
    }

    private void onPublishClicked(Void v) {
        if (UserManager.getInstance().isBound()) {
            // An empty cartoon name makes the publish screen start with its name field focused;
            // 1007 is the code matched in onActivityResult.
            BegPublishActivity.start(this, "", 1007);
        } else {
            LoginActivity.open(this, 1001);
        }
    }

    @Override
    public void onDanmakuLoaded(List<Danmaku> danmakuList) {
        this.danmakus = danmakuList;
        if (!this.loaded) {
            this.loaded = true;
            showDanmakus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDanmakus();
    }

    /**
     * Nothing is drawn while no list has arrived or the list is empty, which covers the first
     * onResume before the fragment reports.
     */
    private void showDanmakus() {
        if (this.danmakus != null && !this.danmakus.isEmpty()) {
            DanmakuHelper.load(((ActivityBegBinding) this.binding).danmakuView, this.danmakus);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("vinc", "beg act onActivityResult");
        switch (requestCode) {
            // 1007 is also the code BegDetailActivity.start uses, so a detail screen finishing
            // with -1 after a publish also reloads the list here; -1 is Activity.RESULT_OK.
            case 1007:
                switch (resultCode) {
                    case -1:
                        this.danmakuFragment.loadNeeds();
                        return;
                    default:
                        return;
                }
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.danmakuFragment = null;
    }

    public static void onSearchClick(BegActivity activity, Void vd) {
        activity.onSearchClicked(vd);
    }

    public static void onPublishClick(BegActivity activity, Void vd) {
        activity.onPublishClicked(vd);
    }
}
