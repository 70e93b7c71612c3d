/*
 * Shows the signed-in user's profile and sends each tapped row to its editor screen, an image
 * picker, a gender dialog or logout. Clicks arrive through RxView subscriptions set up once in
 * onCreate. The picker returns through onActivityResult with request code 1, which uploads the
 * first chosen file. The avatar and gender calls pass the current user's id and token, unwrap the
 * reply to a String, and run through the shared IO and lifecycle transformer. The gender dialog is
 * the only state held here, and onDestroy dismisses it. Static bridges at the end forward to the
 * private handlers.
 */
package com.prinezo.www.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.widget.me.nereo.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.BaseActivity;
import unnamed.BasePresenterStub;
import android.databinding.DataBindingUtil;
import unnamed.PersonalInfoBinding;
import unnamed.PersonalInfoGenderSubscriber;
import unnamed.PersonalInfoLogoutSubscriber;
import unnamed.ApiClient;
import unnamed.ProgressSubscriber;
import unnamed.RxSchedulers;
import unnamed.UserManager;

/**
 * Shows the current user's profile and routes each row to its editor. The user is read from
 * UserManager on every use, never cached here.
 */
public class PersonalInfoActivity extends BaseActivity<BasePresenterStub, PersonalInfoBinding> {

    /**
     * Holds the dialog most recently built by showGenderDialog; each open replaces it and
     * onDestroy clears it.
     */
    private Dialog genderDialog = null;

    /**
     * Casts whatever ApiClient.unwrapResponse yields to String, so a non-String payload fails with
     * ClassCastException inside the map step of the calling stream.
     */
    private static String extractResponse(Response r) {
        return (String) ApiClient.unwrapResponse(r);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("个人资料");
        // The binding must be set before initClickListeners, which looks up every row through
        // binding.getRoot().
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_personal_info));
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume picks up changes the editor screens made to the current user
        // while this screen was paused.
        binding.setUserInfo(UserManager.getCurrentUser());
    }

    /**
     * None of these six subscriptions is kept or unsubscribed here, so each lasts as long as its
     * view.
     */
    private void initClickListeners() {
        RxView.clicks(binding.getRoot()
                .findViewById(R.id.rel_nickname))
                .subscribe(aVoid -> openNicknameEditor(aVoid));

        RxView.clicks(binding.getRoot()
                .findViewById(R.id.rel_signature))
                .subscribe(aVoid -> openSignatureEditor(aVoid));

        RxView.clicks(binding.getRoot()
                .findViewById(R.id.rel_binding))
                .subscribe(aVoid -> openBindPhone(aVoid));

        RxView.clicks(binding.getRoot()
                .findViewById(R.id.iv_avatar))
                .subscribe(aVoid -> openImagePicker(aVoid));

        RxView.clicks(binding.getRoot()
                .findViewById(R.id.rel_gender))
                .subscribe(aVoid -> onGenderClick(aVoid));

        RxView.clicks(binding.getRoot()
                .findViewById(R.id.btn_logout))
                .subscribe(aVoid -> onLogoutClick(aVoid));
    }

    private void openNicknameEditor(Void unused) {
        SetNicknameActivity.start(this, UserManager.getCurrentUser().getNickName());
    }

    private void openSignatureEditor(Void unused) {
        SetSignatureActivity.start(this, UserManager.getCurrentUser().getSignature());
    }

    private void openBindPhone(Void unused) {
        SetBindPhoneActivity.start(this);
    }

    private void openImagePicker(Void unused) {
        Intent intent = new Intent(PersonalInfoActivity.this,
                MultiImageSelectorActivity.class);
        // Request code 1 is the value onActivityResult checks for, so changing one means changing
        // the other.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so no upload starts.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only the first path in the "select_result" list is used, and an empty list would
            // throw here.
            uploadAvatar(data.getStringArrayListExtra("select_result").get(0));
        }
    }

    /** Sends the picked image as the avatar; the returned URL goes on the current user and is rebound. */
    private void uploadAvatar(String path) {
        // The picked file is wrapped whole as an image/jpeg request body. The user id and token
        // are read at call time.
        ApiClient.apiService
                .uploadAvatar(UserManager.getCurrentUser().getUserId(),
                        UserManager.getCurrentUser().getApiToken(),
                        RequestBody.create(MediaType.parse("image/jpeg"), new File(path)))
                .map(response -> extractResponse(response))
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new ProgressSubscriber<String>() {
                    @Override
                    public void onNext(String avatar) {
                        UserManager.getCurrentUser().setAvatar(avatar);
                        binding.setUserInfo(UserManager.getCurrentUser());
                    }
                });
    }

    private void onGenderClick(Void unused) {
        showGenderDialog();
    }

    private void onLogoutClick(Void unused) {
        logout();
    }

    private void showGenderDialog() {
        // Each open builds a fresh view and Dialog, so the click subscriptions below attach only
        // to this dialog's views.
        View diaView = LayoutInflater.from(this).inflate(R.layout.cell_set_gender, null);
        View iv_male = diaView.findViewById(R.id.iv_female);
        View iv_female = diaView.findViewById(R.id.iv_male);
        // Gender code 2 preselects one option, and any other value preselects the other.
        if (UserManager.getCurrentUser().getGender() == 2) {
            iv_male.setSelected(true);
            iv_female.setSelected(false);
        } else {
            iv_female.setSelected(true);
            iv_male.setSelected(false);
        }
        genderDialog = new Dialog(this, R.style.gender);
        genderDialog.setContentView(diaView);
        // Tapping outside or pressing back dismisses the dialog without sending an update.
        genderDialog.setCanceledOnTouchOutside(true);
        genderDialog.setCancelable(true);
        genderDialog.show();

        // The two lambdas pass the views in opposite order, and that order is what makes each
        // handler send a different code.
        RxView.clicks(iv_female)
                .subscribe(aVoid -> onMaleSelected(iv_female, iv_male, aVoid));
        RxView.clicks(iv_male)
                .subscribe(aVoid -> onFemaleSelected(iv_male, iv_female, aVoid));
    }

    /**
     * Selects the first view and clears the second, then reads the second back. It was just
     * cleared, so this always sends gender 1.
     */
    private void onMaleSelected(View iv_female, View iv_male, Void aVoid) {
        iv_female.setSelected(true);
        iv_male.setSelected(false);
        updateGender(iv_male.isSelected() ? 2 : 1);
    }

    /**
     * Selects the first view and reads that same view back, so this always sends gender 2.
     */
    private void onFemaleSelected(View iv_male, View iv_female, Void aVoid) {
        iv_male.setSelected(true);
        iv_female.setSelected(false);
        updateGender(iv_male.isSelected() ? 2 : 1);
    }

    /**
     * finish runs right after the request is issued. The result is handled by
     * PersonalInfoLogoutSubscriber, which is given this activity.
     */
    private void logout() {
        UserManager.getInstance().logout(UserManager.getCurrentUser().getUserId(),
                UserManager.getCurrentUser().getApiToken(),
                new PersonalInfoLogoutSubscriber(this));
        finish();
    }

    /**
     * The dialog's selection has already changed by the time this request is sent.
     */
    private void updateGender(int gender) {
        ApiClient.apiService
                .updateGender(UserManager.getCurrentUser().getUserId(),
                        UserManager.getCurrentUser().getApiToken(), gender)
                .map(response -> extractResponse(response))
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new PersonalInfoGenderSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity
        // window it is attached to.
        if (genderDialog != null && genderDialog.isShowing()) {
            genderDialog.dismiss();
        }
        super.onDestroy();
        genderDialog = null;
    }

    // Bridges that let the action and subscriber classes in package unnamed reach the private members.
    public static void handleNicknameClick(PersonalInfoActivity activity, Void v) { activity.openNicknameEditor(v); }
    public static void handleSignatureClick(PersonalInfoActivity activity, Void v) { activity.openSignatureEditor(v); }
    public static void handleBindPhoneClick(PersonalInfoActivity activity, Void v) { activity.openBindPhone(v); }
    public static void handleImagePickerClick(PersonalInfoActivity activity, Void v) { activity.openImagePicker(v); }
    public static void handleGenderClick(PersonalInfoActivity activity, Void v) { activity.onGenderClick(v); }
    public static void handleLogoutClick(PersonalInfoActivity activity, Void v) { activity.onLogoutClick(v); }
    /**
     * first and second are passed straight through, so callers must keep the order used in
     * showGenderDialog to get the same gender codes.
     */
    public static void handleFirstOptionClick(PersonalInfoActivity activity, View first, View second, Void v) { activity.onMaleSelected(first, second, v); }
    public static void handleSecondOptionClick(PersonalInfoActivity activity, View first, View second, Void v) { activity.onFemaleSelected(first, second, v); }
    public static PersonalInfoBinding getBinding(PersonalInfoActivity activity) { return activity.binding; }
    /**
     * Returns genderDialog, which is null before the dialog first opens and after onDestroy.
     */
    public static Dialog getProgressDialog(PersonalInfoActivity activity) { return activity.genderDialog; }
    public static String parseResponse(Response r) { return extractResponse(r); }
}
