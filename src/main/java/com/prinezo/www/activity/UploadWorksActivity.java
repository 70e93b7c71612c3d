/*
 * Presents the upload-works screen. onCreate sets the title, creates an ObservableViewModel,
 * inflates the layout through data binding and hands the model to the binding as its observable.
 * start opens the screen from any Context.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import unnamed.ActivityUploadWorksBinding;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.ObservableViewModel;

public class UploadWorksActivity extends BaseActivity<ObservableViewModel, ActivityUploadWorksBinding> {

    public static void start(Context context) {
        // Uses a plain startActivity, so no result comes back to the caller.
        context.startActivity(new Intent(context, UploadWorksActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("上传作品");
        viewModel = new ObservableViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_upload_works));
        binding.setObservable(viewModel);
        setupViews();
    }

    private void setupViews() {

    }
}
