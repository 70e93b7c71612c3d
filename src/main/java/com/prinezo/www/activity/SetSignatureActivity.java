/*
 * Signature editor: start passes the current signature, initViews prefills it with a count of
 * characters left out of 100, and SignatureTextWatcher follows later edits. Saving sends non-empty
 * text to SignatureViewModel.updateSignature.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.SetSignatureActivityBinding;
import unnamed.SignatureTextWatcher;
import unnamed.SignatureViewModel;

public class SetSignatureActivity extends BaseActivity<SignatureViewModel, SetSignatureActivityBinding> {

    public static void start(Context context, String signature) {
        Intent starter = new Intent(context, SetSignatureActivity.class);
        // Mapping null to "" means the extra is always present, so initViews only has to test for
        // empty.
        starter.putExtra("USER_SIGNATURE", signature == null ? "" : signature);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改签名");
        viewModel = new SignatureViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_set_signature));
        binding.setViewModel(viewModel);
        initViews();
    }

    private void initViews() {
        binding.signatureEdit.requestFocus();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("USER_SIGNATURE"))) {
            binding.signatureEdit.setText(getIntent().getStringExtra("USER_SIGNATURE"));
            binding.signatureEdit.setSelection(binding.signatureEdit.getText().length());
            // The remaining count is 100 minus the prefilled length, so a 30-character signature
            // shows "70". With no signature, the counter keeps its layout text.
            binding.moreText.setText(
                    String.valueOf(100 - binding.signatureEdit.getText().length()));
        }

        // The watcher is added after the prefill, so it does not see the initial setText.
        binding.signatureEdit.addTextChangedListener(new SignatureTextWatcher(this));
        setTxtBtn("保存");
        RxView.clicks(txtBtn).subscribe(aVoid -> onSaveClick(aVoid));
    }

    private void onSaveClick(Void aVoid) {
        String signature = binding.signatureEdit.getText().toString();
        // Only zero-length text is rejected; whitespace-only text still goes to the view model.
        if (TextUtils.isEmpty(signature)) {
            Toast.makeText(this, "请输入签名", Toast.LENGTH_LONG).show();
        } else {
            viewModel.updateSignature(this, signature);
        }
    }

    // Bridge that lets SetSignatureAction in package unnamed reach the private click handler.
    public static void handleSaveClick(SetSignatureActivity activity, Void v) { activity.onSaveClick(v); }
}
