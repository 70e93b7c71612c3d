/*
 * Phone-binding form: the user enters a number, requests a code, then submits both. The toolbar
 * text button submits, and tv_send_authcode requests the code. Each handler reads the fields at
 * click time and shows a toast on bad input before handing the work to PhoneBindViewModel.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.PhoneBindViewModel;
import unnamed.PhoneUtils;
import unnamed.SetBindPhoneActivityBinding;

public class SetBindPhoneActivity extends BaseActivity<PhoneBindViewModel, SetBindPhoneActivityBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, SetBindPhoneActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("绑定手机");
        // The view model is created before the binding so binding.setViewModel can attach it right
        // away.
        viewModel = new PhoneBindViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_set_bind_phone));
        binding.setViewModel(viewModel);
        initViews();
    }

    private void initViews() {
        // Labels the toolbar text button before its clicks are subscribed.
        setTxtBtn("完成");
        RxView.clicks(txtBtn)
                .subscribe(aVoid -> onSubmitClick(aVoid));
        binding.getRoot().findViewById(R.id.edit_phone)
                .setBackgroundResource(R.drawable.bg_edittext_bottom_line);
        binding.getRoot().findViewById(R.id.edit_authcode)
                .setBackgroundResource(R.drawable.bg_edittext_bottom_line);
        // Uses a plain click listener rather than RxView, but both routes read the fields fresh
        // from the layout at click time.
        binding.getRoot().findViewById(R.id.tv_send_authcode).
                setOnClickListener(view -> onSendCodeClick(view));
    }

    private void onSubmitClick(Void aVoid) {
        String phone = ((EditText) binding.getRoot().findViewById(R.id.edit_phone)).getText().toString();
        String code = ((EditText) binding.getRoot().findViewById(R.id.edit_authcode)).getText().toString();
        // Both fields must be non-empty. The number's format is checked only in onSendCodeClick.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            viewModel.bindPhone(this, phone, code);
        } else {
            Toast.makeText(this, "手机号或验证码不能为空。", Toast.LENGTH_LONG).show();
        }
    }

    private void onSendCodeClick(View view) {
        String phone = ((EditText) binding.getRoot().findViewById(R.id.edit_phone)).getText().toString();
        // The checks run in order, empty number first and then PhoneUtils.isValidPhone, so each
        // click produces one toast or one sendCode call.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空。", Toast.LENGTH_LONG).show();
        }  else if (!PhoneUtils.isValidPhone(phone)){
            Toast.makeText(this, "手机号不正确。", Toast.LENGTH_LONG).show();
        } else {
            viewModel.sendCode(this, phone);
        }
    }

    // Bridges that let the action and listener classes in package unnamed reach the private click handlers.
    public static void handleSubmitClick(SetBindPhoneActivity activity, Void v) { activity.onSubmitClick(v); }
    public static void handleViewClick(SetBindPhoneActivity activity, View view) { activity.onSendCodeClick(view); }
}
