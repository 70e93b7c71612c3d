/*
 * Shows the works of one author: reads a title and an author user id from the launching intent and
 * hosts a CartoonIntroFragment for that author in the container view.
 */
package com.prinezo.www.activity;

import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.CartoonIntroFragment;
import android.databinding.DataBindingUtil;
import unnamed.FragmentUtils;
import unnamed.ObservableViewModel;
import unnamed.ActivityNormalFragBinding;

public class AuthorWorksActivity extends BaseActivity<ObservableViewModel, ActivityNormalFragBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_normal_frag));
        loadContent();
    }

    private void loadContent() {
        String title = getIntent().getStringExtra("TITLE");
        String authorUserId = getIntent().getStringExtra("AUTHOR_USER_ID");
        // Without a TITLE extra a fixed Chinese default title is used, and a missing author id is
        // passed on as an empty string.
        if (title == null) {
            title = "TA的作品";
        }
        setTitle(title);
        // The fragment is only added when the container is empty, so a restored activity does not
        // stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentUtils.addFragment(this, R.id.container, CartoonIntroFragment.newAuthorOwnedInstance(authorUserId == null ? "" : authorUserId));
        }
    }
}
