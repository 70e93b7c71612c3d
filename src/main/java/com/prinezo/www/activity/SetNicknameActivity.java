/*
 * Nickname editor prefilled from the USER_NAME extra. Saving sends the text to
 * NicknameViewModel.updateNickname unless it is empty, and the toolbar text button is the save
 * control.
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
import unnamed.NicknameViewModel;
import unnamed.SetNicknameActivityBinding;

public class SetNicknameActivity extends BaseActivity<NicknameViewModel, SetNicknameActivityBinding> {

    public static void start(Context context, String nickname) {
        Intent starter = new Intent(context, SetNicknameActivity.class);
        starter.putExtra("USER_NAME", nickname);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改昵称");
        viewModel = new NicknameViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_set_nickname));
        binding.setViewModel(viewModel);
        initViews();
    }

    private void initViews() {
        // Sets focus first, then the text, then moves the cursor to the end, so typing continues
        // after the current nickname.
        binding.nicknameEdit.requestFocus();
        // A missing extra gives null, which leaves the field empty.
        binding.nicknameEdit.setText(getIntent().getStringExtra("USER_NAME"));
        binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().length());
        setTxtBtn("保存");
        RxView.clicks(txtBtn).subscribe(aVoid -> onSaveClick(aVoid));
    }

    private void onSaveClick(Void aVoid) {
        String nickname = binding.nicknameEdit.getText().toString();
        // TextUtils.isEmpty rejects only zero length, so a nickname made of spaces is still sent.
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_LONG).show();
        } else {
            viewModel.updateNickname(this, nickname);
        }
    }

    // Bridge that lets SetNicknameAction in package unnamed reach the private click handler.
    public static void handleSaveClick(SetNicknameActivity activity, Void v) { activity.onSaveClick(v); }
}
