/*
 * Shows a tag-filtered cartoon list. The title, tag id and type come from the extras written by
 * start, and they build a CartoonIntroFragment with the "time" ordering argument that goes into
 * the container. The fragment is added only when the container is empty, so a recreated activity
 * keeps its restored fragment instead of stacking a second one.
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

public class CategorySubActivity extends BaseActivity<ObservableViewModel, ActivityNormalFragBinding> {

    public CartoonIntroFragment listFragment;
    private int type, tagId;

    public static void start(Context context, String title, int tagId, int type) {
        Intent starter = new Intent(context, CategorySubActivity.class);
        starter.putExtra("TITLE", title);
        starter.putExtra("TAG_ID", tagId);
        starter.putExtra("TYPE", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_normal_frag));
        loadContent();
    }

    private void loadContent() {
        setTitle(getIntent().getStringExtra("TITLE"));
        // Missing type or tag extras default to 0.
        type = getIntent().getIntExtra("TYPE", 0);
        tagId = getIntent().getIntExtra("TAG_ID", 0);
        // A new instance is built on every create, even when the container already holds a
        // restored fragment and this one is never added.
        listFragment = CartoonIntroFragment.newTagInstance(tagId, type, "time");
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentUtils.addFragment(this, R.id.container, listFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listFragment = null;
    }
}
