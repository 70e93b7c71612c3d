/*
 * Shows a user's coin records under a fixed title. It places CoinRecordFragment in rel_frag and
 * forwards the launching intent's user id as the fragment's USER_ID argument.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.ActivityCoinRecordBinding;
import unnamed.BaseActivity;
import unnamed.CoinRecordFragment;
import android.databinding.DataBindingUtil;
import unnamed.FavoriteViewModel;

public class CoinRecordActivity extends BaseActivity<FavoriteViewModel, ActivityCoinRecordBinding> {

    private String userId;
    private CoinRecordFragment coinRecordFragment = new CoinRecordFragment();

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, CoinRecordActivity.class);
        starter.putExtra("USER_ID", userId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("金币记录");
        // The view model is created before the binding, so setItem receives a non-null item.
        viewModel = new FavoriteViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_coin_record));
        binding.setItem(viewModel);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would duplicate it.
        if (savedInstanceState == null) {
            loadFragment();
        }
    }

    private void loadFragment() {
        userId = getIntent().getStringExtra("USER_ID");
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", userId);
        coinRecordFragment.setArguments(bundle);
        // commit() is asynchronous, so the fragment attaches on a later pass rather than inside
        // onCreate.
        getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, coinRecordFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        coinRecordFragment = null;
    }
}
