/*
 * Form for posting a request: start() passes an optional cartoon name and the caller's request
 * code, the form is prefilled from it, and the publish button validates both fields before posting
 * them with the current user's id and token. The response is mapped through
 * BegPublishResponseFunction and handed to BegPublishSuccessSubscriber; the static parseResponse
 * and onSubmitClick are the entry points those helpers and the click action use.
 */
package com.prinezo.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;

import unnamed.ActivityBegPublishBinding;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BegPublishActivityVoidAction;
import unnamed.BegPublishResponseFunction;
import unnamed.BegPublishSuccessSubscriber;
import android.databinding.DataBindingUtil;
import unnamed.ObservableViewModel;
import unnamed.RxSchedulers;
import unnamed.UserManager;

public class BegPublishActivity extends BaseActivity<ObservableViewModel, ActivityBegPublishBinding> {
    public static void start(Activity activity, String cartoonName, int requestCode) {
        Intent intent = new Intent(activity, BegPublishActivity.class);
        intent.putExtra("CARTOON_NAME", cartoonName);
        activity.startActivityForResult(intent, requestCode);
    }

    private static String extractResult(Response response) {
        // The unwrapped payload is cast to String, so a payload of another type throws
        // ClassCastException.
        return (String) ApiClient.unwrapResponse(response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("求片");
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_beg_publish));
        initViews();
    }

    private void initViews() {
        setTxtBtn("发布");
        RxView.clicks(this.txtBtn).subscribe(BegPublishActivityVoidAction.create(this));
        String cartoonName = getIntent().getStringExtra("CARTOON_NAME");
        // With no name given the name field gets focus; with a name it is filled in and focus
        // moves to the words field.
        if (TextUtils.isEmpty(cartoonName)) {
            ((ActivityBegPublishBinding) this.binding).etName.requestFocus();
            return;
        }
        ((ActivityBegPublishBinding) this.binding).etName.setText(cartoonName);
        ((ActivityBegPublishBinding) this.binding).etWords.requestFocus();
    }

    private void onSubmitClicked(Void v) {
        String cartoonName = ((ActivityBegPublishBinding) this.binding).etName.getText().toString();
        String words = ((ActivityBegPublishBinding) this.binding).etWords.getText().toString();
        // Checks run in order and the first failure shows its toast and stops: either field empty,
        // then words shorter than 2 characters (a one-character "a" fails here), then an invalid
        // character in the name, whose message refers to emoji.
        if (TextUtils.isEmpty(cartoonName) || TextUtils.isEmpty(words)) {
            Toast.makeText(this, "请输入完整。", Toast.LENGTH_LONG).show();
        } else if (words.length() < 2) {
            Toast.makeText(this, "请输入至少2个字符", Toast.LENGTH_LONG).show();
        } else if (AppUtils.containsInvalidChar(cartoonName)) {
            Toast.makeText(this, "作品名字不能包含表情符号", Toast.LENGTH_LONG).show();
        } else {
            // Only reached when all three checks pass; the user id and token both come from
            // UserManager's current user.
            ApiClient.apiService.postUserNeed(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), cartoonName, words).map(BegPublishResponseFunction.create()).compose(RxSchedulers.ioLifecycleTransformer()).subscribe(new BegPublishSuccessSubscriber(this));
        }
    }

    public static String parseResponse(Response response) {
        return extractResult(response);
    }

    public static void onSubmitClick(BegPublishActivity activity, Void vd) {
        activity.onSubmitClicked(vd);
    }
}
