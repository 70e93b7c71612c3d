/*
 * Hosts three ranking tabs in a ViewPager with a linked TabLayout. Each tab's fragment is created
 * once, as a public field, when the activity is constructed. The adapter receives this activity,
 * the support fragment manager and the three titles in tab order.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.BasePresenterStub;
import unnamed.CartoonDownloadFragment;
import unnamed.CartoonDownloadFragment2;
import android.databinding.DataBindingUtil;
import unnamed.FansFragment;
import unnamed.RankActivityBinding;
import unnamed.RankPagerAdapter;

public class RankActivity extends BaseActivity<BasePresenterStub, RankActivityBinding> {

    /**
     * These are created along with the activity, before onCreate runs, and are public so code
     * outside this class can reach them.
     */
    public CartoonDownloadFragment top100Fragment = new CartoonDownloadFragment();
    public CartoonDownloadFragment2 newWorksFragment = new CartoonDownloadFragment2();
    public FansFragment rankingFragment = new FansFragment();

    public static void start(Context context) {
        Intent starter = new Intent(context, RankActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_rank));
        initViewPager();
    }

    private void initViewPager() {
        String[] titles = new String[]{"TOP100", "新作榜", "牛人榜"};
        RankPagerAdapter adapter = new RankPagerAdapter(this, getSupportFragmentManager(), titles);
        binding.viewPager.setAdapter(adapter);
        // Links the tabs to the pager, so tab titles come from the adapter and the selected tab
        // follows swiping.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy, so nothing called from it sees them
        // as null.
        rankingFragment = null;
        top100Fragment = null;
        newWorksFragment = null;
    }
}
