/*
 * Shows a form for claiming a gold item passed in the intent. Type 1 is titled "兑换" and takes a
 * quantity from the extra field, which the two stepper buttons adjust. Other types are titled "领奖"
 * and always send a quantity of 1. Name and phone are prefilled from the current user. Tapping a
 * row label focuses that row's field with the cursor at the end. The confirm button validates the
 * fields in a fixed order and then passes everything to the view model's exchange call.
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
import com.prinezo.www.model.GoldItemInfo;

import unnamed.BaseActivity;
import unnamed.ActivityExchangeBinding;
import unnamed.UserManager;
import unnamed.AwardViewModel;
import android.databinding.DataBindingUtil;

public class ExchangeActivity extends BaseActivity<AwardViewModel, ActivityExchangeBinding>
    implements View.OnFocusChangeListener {

  private GoldItemInfo goldItem;

  public static final void start(Context context, GoldItemInfo goldItem) {
    Intent intent = new Intent(context, ExchangeActivity.class);
    intent.putExtra("key_data", goldItem);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The item must be in the intent, as start puts it there, because it is dereferenced
    // immediately.
    goldItem = (GoldItemInfo) getIntent().getSerializableExtra("key_data");
    setTitle(goldItem.getType() == 1 ? "兑换" : "领奖");
    viewModel = new AwardViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_exchange));
    binding.setViewModel(viewModel);
    binding.setGoldItem(goldItem);
    initViews();
  }

  private void initViews() {
    binding.editName.setText(UserManager.getCurrentUser().getNickName());
    binding.editName.requestFocus();
    //set default cursor position
    binding.editName.setSelection(binding.editName.getText().length());
    binding.editPhone.setText(UserManager.getCurrentUser().getPhone());
    setTxtBtn("确认");
    //确认提交
    RxView.clicks(txtBtn).subscribe(this::onSubmitClick);

    binding.clearButtonOne.setOnClickListener(this::onIncreaseClick);
    binding.clearButtonTwo.setOnClickListener(this::onDecreaseClick);

    //点击`收件人` 获取输入框焦点
    RxView.clicks(binding.relName).subscribe(this::focusName);
    //点击`收货地址` 获取输入框焦点
    RxView.clicks(binding.relAddress).subscribe(this::focusAddress);
    //点击`手机` 获取输入框焦点
    RxView.clicks(binding.relPhone).subscribe(this::focusPhone);
    //点击`邮编` 获取输入框焦点
    RxView.clicks(binding.relPostcode).subscribe(this::focusPostcode);

    binding.editName.setOnFocusChangeListener(this);
    binding.editAddress.setOnFocusChangeListener(this);
    binding.editPhone.setOnFocusChangeListener(this);
    binding.editPostcode.setOnFocusChangeListener(this);
  }

  /**
   * The checks run in order, each stopping at its first toast. For type 1 the quantity must be at
   * least 1. Next, the postcode must be exactly 6 characters, so an empty postcode gets the format
   * message rather than the "complete information" one. Last, all four address fields must be
   * non-empty.
   */
  private void onSubmitClick(Void aVoid) {
    String name = binding.editName.getText().toString();
    String phone = binding.editPhone.getText().toString();
    String address = binding.editAddress.getText().toString();
    String postcode = binding.editPostcode.getText().toString();
    String count = binding.editExtra.getText().toString();

    if (goldItem.getType() == 1) {
      if (TextUtils.isEmpty(count) || Integer.valueOf(count) < 1) {
        Toast.makeText(this, "数量至少是1", Toast.LENGTH_LONG).show();
        return;
      }
    }
    if (postcode.length() != 6) {
      Toast.makeText(this, "邮编格式不对，请重新输入", Toast.LENGTH_LONG).show();
      return;
    }
    if (TextUtils.isEmpty(name)
        || TextUtils.isEmpty(phone)
        || TextUtils.isEmpty(address)
        || TextUtils.isEmpty(postcode)) {
      Toast.makeText(this, "请输入完整的信息", Toast.LENGTH_LONG).show();
      return;
    }

    //提交请求
    viewModel.exchange(this,
        goldItem.getId(),
        goldItem.getType() == 1 ? Integer.valueOf(binding.editExtra.getText().toString()) : 1,
        name,
        phone,
        address,
        postcode);
  }

  /**
   * An empty field is left empty. "5" becomes "6".
   */
  private void onIncreaseClick(View targetView) {
    String count = binding.editExtra.getText().toString();
    if (!TextUtils.isEmpty(count)) {
      binding.editExtra.setText(String.valueOf(Integer.valueOf(count) + 1));
    }
  }

  /**
   * The count floors at 1: "1" stays "1" and "3" becomes "2". An empty field is ignored.
   */
  private void onDecreaseClick(View targetView) {
    String count = binding.editExtra.getText().toString();
    if (!TextUtils.isEmpty(count) && Integer.valueOf(count) > 1) {
      binding.editExtra.setText(String.valueOf(Integer.valueOf(count) - 1));
    }
  }

  private void focusName(Void aVoid) {
    binding.editName.requestFocus();
    binding.editName.setSelection(binding.editName.getText().length());
  }

  private void focusAddress(Void aVoid) {
    binding.editAddress.requestFocus();
    binding.editAddress.setSelection(binding.editAddress.getText().length());
  }

  private void focusPhone(Void aVoid) {
    binding.editPhone.requestFocus();
    binding.editPhone.setSelection(binding.editPhone.getText().length());
  }

  private void focusPostcode(Void aVoid) {
    binding.editPostcode.requestFocus();
    binding.editPostcode.setSelection(binding.editPostcode.getText().length());
  }

  /**
   * Any of the four fields that gains focus, whether from a row tap or direct touch, gets its
   * cursor moved to the end. Views that are not EditText are ignored.
   */
  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (v instanceof EditText) {
      EditText editText = (EditText) v;
      if (hasFocus) {
        editText.setSelection(editText.getText().toString().length());
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    goldItem = null;
  }

  // Bridges that let the action and listener classes in package unnamed reach the private members.
  public static void handleSubmit(ExchangeActivity activity, Void v) { activity.onSubmitClick(v); }
  public static void onFirstClick(ExchangeActivity activity, View view) { activity.onIncreaseClick(view); }
  public static void onSecondClick(ExchangeActivity activity, View view) { activity.onDecreaseClick(view); }
  /**
   * The bridge names do not match their targets: handleLoad focuses name, handleRefresh focuses
   * address, handleReset focuses phone, and handleSubmitBridge focuses postcode.
   */
  public static void handleLoad(ExchangeActivity activity, Void v) { activity.focusName(v); }
  public static void handleRefresh(ExchangeActivity activity, Void v) { activity.focusAddress(v); }
  public static void handleReset(ExchangeActivity activity, Void v) { activity.focusPhone(v); }
  public static void handleSubmitBridge(ExchangeActivity activity, Void v) { activity.focusPostcode(v); }
}
