/*
 * Detail screen for one request, keyed by the name passed in key_name: a UserNeedLogFragment gets
 * that name as an argument, loads the log and hands it back through onLogLoaded, which pushes it
 * into the view model. The publish button opens BegPublishActivity for the same name under code
 * 1008; when that succeeds the fragment is refreshed and the activity remembers to report success
 * to its caller on finish.
 */
package com.prinezo.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.model.ListUserNeedLog;

import unnamed.ActivityBegDetailBinding;
import unnamed.BaseActivity;
import unnamed.BegDetailActivityVoidAction;
import android.databinding.DataBindingUtil;
import unnamed.UserNeedLogFragment;
import unnamed.UserNeedLogViewModel;

public class BegDetailActivity extends BaseActivity<UserNeedLogViewModel, ActivityBegDetailBinding> implements UserNeedLogFragment.OnLogLoadedListener {
    private UserNeedLogFragment commentFragment = new UserNeedLogFragment();
    /**
     * 0 (RESULT_CANCELED) until a publish from this screen succeeds, then -1; finish() reports
     * whichever value it holds.
     */
    private int resultCode = 0;

    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, BegDetailActivity.class);
        intent.putExtra("key_name", name);
        // Started for result with 1007, the code BegActivity listens for.
        activity.startActivityForResult(intent, 1007);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("求片详情");
        this.viewModel = new UserNeedLogViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_beg_detail));
        this.binding.setBegDetail(this.viewModel);
        initViews();
    }

    private void initViews() {
        RxView.clicks(((ActivityBegDetailBinding) this.binding).relBtn).subscribe(BegDetailActivityVoidAction.create(this));
        Bundle bundle = new Bundle();
        bundle.putString("key_name", getIntent().getStringExtra("key_name"));
        this.commentFragment.setArguments(bundle);
        this.commentFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, this.commentFragment).commit();
    }

    private void onPublishClicked(Void v) {
        BegPublishActivity.start(this, getIntent().getStringExtra("key_name"), 1008);
    }

    @Override
    public void onLogLoaded(ListUserNeedLog log) {
        this.viewModel.setUserNeedLog(log);
        // Applies the new log to the views at once instead of waiting for the next frame.
        this.binding.executePendingBindings();
    }

    @Override
    public void finish() {
        // Set here rather than in onActivityResult so every way of leaving the screen, including
        // back, reports the stored code.
        setResult(this.resultCode);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("vinc", "beg detail act onActivityResult");
        switch (requestCode) {
            case 1008:
                switch (resultCode) {
                    case -1:
                        this.resultCode = -1;
                        this.commentFragment.onRefresh();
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
        this.commentFragment = null;
    }

    public static void onPublishClick(BegDetailActivity activity, Void vd) {
        activity.onPublishClicked(vd);
    }
}
