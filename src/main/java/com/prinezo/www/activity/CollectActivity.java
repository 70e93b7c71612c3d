/*
 * Lists cartoons through a CartoonIntroFragment built for an author id. When start sends neither
 * TITLE nor AUTHOR_USER_ID, the screen falls back to the "我的收藏" title and an empty author id.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.ActivityNormalFragBinding;
import unnamed.BaseActivity;
import unnamed.CartoonIntroFragment;
import android.databinding.DataBindingUtil;
import unnamed.FragmentUtils;
import unnamed.ObservableViewModel;

public class CollectActivity extends BaseActivity<ObservableViewModel, ActivityNormalFragBinding> {

    public CartoonIntroFragment collectFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_normal_frag));
        loadFragment();
    }

    private void loadFragment() {
        String title = getIntent().getStringExtra("TITLE");
        String authorUserId = getIntent().getStringExtra("AUTHOR_USER_ID");
        setTitle(title == null ? "我的收藏" : title);
        // A missing author id becomes an empty string rather than null before it reaches the
        // fragment.
        collectFragment = CartoonIntroFragment.newAuthorInstance(authorUserId == null ? "" : authorUserId);
        // The fragment is added only into an empty container, so recreation keeps the restored
        // fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentUtils.addFragment(this, R.id.container, collectFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        collectFragment = null;
    }
}
