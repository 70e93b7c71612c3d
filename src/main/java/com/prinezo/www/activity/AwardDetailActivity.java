/*
 * Shows shipping details for one award: start() passes the award id as an extra, and onCreate
 * builds an AwardPresenter, binds it to the layout and asks it to request that award.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.ActivityAwardDetailBinding;
import unnamed.AwardPresenter;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;

public class AwardDetailActivity extends BaseActivity<AwardPresenter, ActivityAwardDetailBinding> {
    public static void start(Context c, String awardId) {
        Intent intent = new Intent(c, AwardDetailActivity.class);
        intent.putExtra("key_award_id", awardId);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发货详情");
        // The presenter is created before the binding so setVm receives a non-null model; the
        // request is made last, after setView has given the presenter its binding.
        this.viewModel = new AwardPresenter();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_award_detail));
        this.binding.setVm(this.viewModel);
        this.viewModel.setView(this.binding);
        initViews();
        this.viewModel.requestAward(getIntent().getStringExtra("key_award_id"));
    }

    private void initViews() {
    }
}
