/*
 * Covers sign-in and the profile screens under Robolectric. Login tests start from Screen.guest()
 * and go through LoginActivity either by phone code or with QqApi or ShareSDK identities set just
 * before the click. They then check result code 1002, the user held by UserManager, and the UUID
 * and API_TOKEN values in CacheStore. Profile tests call personalInfo() with a phone number of
 * their own to create a user and reach 个人资料, and edits are checked once the server's reply lands
 * in UserManager. SMS codes are read back from the server through lastSmsCode.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.demo.tpl.LoginActivity;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.PersonalInfoActivity;
import com.prinezo.www.activity.SetBindPhoneActivity;
import com.prinezo.www.activity.SetNicknameActivity;
import com.prinezo.www.activity.SetSignatureActivity;
import com.prinezo.www.model.UserInfo;
import com.squareup.picasso.Picasso;

import launcher.Screen;
import unnamed.CacheStore;
import unnamed.MeFragment;
import unnamed.QqApi;
import unnamed.UserManager;

/** log in by phone code, QQ, WeChat, Weibo; log out; the profile and its edits; binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndProfileTest {
    static {
        // Touched in a static initializer, so it runs once when the class loads, before any test.
        Screen.server();
    }

    @Test
    public void phoneCodeLoginStoresTheUserAndReturns1002() {
        Screen.guest();
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        // tv_nologin is the guest's entry point to login from 我的.
        openMeTab(home).findViewById(R.id.tv_nologin).performClick();
        // peek leaves the started intent in place for Screen.follow, and keeps it so the result
        // can be handed back to home later.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        LoginActivity login = (LoginActivity) Screen.follow(home);

        logInByPhone(login, "13555060021");

        // 1002 is the code the login screen finishes with on success; every successful login test
        // checks the same value.
        assertEquals(1002, shadowOf(login).getResultCode());
        UserInfo user = UserManager.getCurrentUser();
        assertEquals("13555060021", user.getPhone());
        // A phone login leaves the user bound (isBind 1), unlike a guest, who has 0 in the logout
        // and wrong-code tests.
        assertEquals(1, user.getIsBind());
        // The cache must mirror the current user: UUID holds its id and API_TOKEN its token.
        assertEquals(user.getUserId(), CacheStore.getString("UUID", ""));
        assertEquals(user.getApiToken(), CacheStore.getString("API_TOKEN", ""));
        // Robolectric does not route the result by itself, so it is delivered by hand; home then
        // shows the nickname 用户 plus the phone's last four digits (13555060021 → 用户0021).
        shadowOf(home).receiveResult(request, 1002, null);
        assertTrue(Screen.waitUntil(() -> Screen.texts(home).contains("用户0021"), 5000));
    }

    @Test
    public void qqLoginSignsInTheQqAccount() {
        Screen.guest();
        // The identity set here is returned on the next QQ sign-in; the checks below expect it to
        // resolve to account 10003 and its token.
        QqApi.setSignInIdentity("qq-openid-10003", "qq-token", "老王", "http://example.invalid/a.png");
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());

        login.findViewById(R.id.iv_qq).performClick();

        assertTrue(Screen.waitUntil(login::isFinishing, 5000));
        assertEquals(1002, shadowOf(login).getResultCode());
        assertEquals("10003", UserManager.getCurrentUser().getUserId());
        assertEquals("10003", CacheStore.getString("UUID", ""));
        assertEquals("token-10003", CacheStore.getString("API_TOKEN", ""));
    }

    @Test
    public void weChatAndWeiboLoginCreateTheirAccounts() {
        // Both platforms run the same steps in one test, each starting again as a guest; the
        // expected nickname comes from the identity given to ShareSDK.
        for (String platform : new String[]{Wechat.NAME, SinaWeibo.NAME}) {
            Screen.guest();
            ShareSDK.setSignInIdentity(platform, "openid-" + platform, "token-" + platform, "名字" + platform, "");
            LoginActivity login = Screen.open(LoginActivity.class, new Intent());

            // Picks the button that matches the platform.
            login.findViewById(platform.equals(Wechat.NAME) ? R.id.iv_weixin : R.id.iv_sina_weibo).performClick();

            assertTrue(Screen.waitUntil(login::isFinishing, 5000));
            assertEquals(1002, shadowOf(login).getResultCode());
            assertEquals("名字" + platform, UserManager.getCurrentUser().getNickName());
            assertEquals(1, UserManager.getCurrentUser().getIsBind());
        }
    }

    @Test
    public void failedPlatformSignInsAreToasted() {
        Screen.guest();
        // Null identities make both the QQ and the WeChat sign-in fail.
        QqApi.setSignInIdentity(null, null, null, null);
        ShareSDK.setSignInIdentity(Wechat.NAME, null, null, null, null);
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());

        login.findViewById(R.id.iv_qq).performClick();
        // QQ's failure toast is read at once, while WeChat's needs a short settle before it
        // appears.
        assertEquals("登陆出错", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_weixin).performClick();
        Screen.settle(200);
        // The WeChat message comes from the auth_error string resource rather than literal text.
        assertEquals(login.getString(R.string.auth_error), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void meTabShowsTheProfile() {
        // begin() runs the app start and waits 300 ms so its own user fetch is done before 10001
        // is signed in.
        begin();
        Screen.signIn("10001", "token-10001");
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());

        openMeTab(home);

        // All three profile texts must be on screen together within 5 seconds.
        assertTrue(Screen.waitUntil(() -> Screen.texts(home).containsAll(
                Arrays.asList("画师小林", "每周更新", "500")), 5000));
    }

    @Test
    public void wrongOrEmptyPhoneOrCodeIsRefused() {
        Screen.guest();
        LoginActivity login = Screen.open(LoginActivity.class, new Intent());
        TextView send = (TextView) login.findViewById(R.id.tv_send_authcode);
        EditText phone = (EditText) login.findViewById(R.id.edit_phone);

        phone.setText("16012345678");
        // 16012345678 is not accepted as a phone: send stays disabled and the login press toasts a
        // phone error.
        assertFalse(send.isEnabled());
        login.findViewById(R.id.txt_login).performClick();
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());

        phone.setText("13555060022");
        // A valid number enables send, but logging in with no code is refused before any SMS is
        // requested, as the null lastSmsCode shows.
        assertTrue(send.isEnabled());
        login.findViewById(R.id.txt_login).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(Screen.server().lastSmsCode("13555060022"));

        send.performClick();
        assertTrue(Screen.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // While the resend countdown runs, send stays disabled and its label is digits followed by
        // 秒; switching to another number does not re-enable it.
        assertFalse(send.isEnabled());
        assertTrue(Screen.waitUntil(() -> send.getText().toString().matches("\\d+秒"), 3000));
        phone.setText("13555060023");
        assertFalse(send.isEnabled());

        ((EditText) login.findViewById(R.id.edit_authcode)).setText("x" + Screen.server().lastSmsCode("13555060022"));
        // The code typed above is the real one with an x in front, so it is certainly wrong; the
        // phone is switched back to the number the code was sent to.
        phone.setText("13555060022");
        login.findViewById(R.id.txt_login).performClick();
        assertTrue(Screen.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(login.isFinishing());
        // A failed login keeps the screen open and the user a guest (isBind 0).
        assertEquals(0, UserManager.getCurrentUser().getIsBind());
    }

    @Test
    public void genderChangeIsSavedAndShown() {
        PersonalInfoActivity info = personalInfo("13555060024");

        info.findViewById(R.id.rel_gender).performClick();
        // The gender choice is a dialog; choosing female sets gender 2 once the server answers,
        // closes the dialog and shows the female label.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_female).performClick();

        assertTrue(Screen.waitUntil(() -> UserManager.getCurrentUser().getGender() == 2, 5000));
        assertFalse(dialog.isShowing());
        assertTrue(Screen.texts(info).contains(info.getString(R.string.female)));
    }

    @Test
    public void logoutReturnsToAGuest() {
        PersonalInfoActivity info = personalInfo("13555060025");
        String userId = UserManager.getCurrentUser().getUserId();

        // Logging out finishes the profile screen at once, and a guest user follows afterwards.
        info.findViewById(R.id.btn_logout).performClick();

        assertTrue(info.isFinishing());
        // The guest that replaces the user must have a different id and isBind 0, and the cached
        // UUID must match its id.
        assertTrue(Screen.waitUntil(() -> !CacheStore.getString("UUID", "").isEmpty(), 5000));
        UserInfo guest = UserManager.getCurrentUser();
        assertEquals(0, guest.getIsBind());
        assertFalse(userId.equals(guest.getUserId()));
        assertEquals(guest.getUserId(), CacheStore.getString("UUID", ""));
    }

    @Test
    public void nicknameEditComesBackFromTheServer() {
        PersonalInfoActivity info = personalInfo("13555060026");
        info.findViewById(R.id.rel_nickname).performClick();
        SetNicknameActivity edit = (SetNicknameActivity) Screen.follow(info);
        EditText nickname = (EditText) edit.findViewById(R.id.edit_nickname);
        // The field starts with the current nickname, 用户 plus the last four digits of 13555060026.
        assertEquals("用户0026", nickname.getText().toString());

        nickname.setText("");
        // txtBtn is the activity's own field for its save button.
        edit.txtBtn.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        nickname.setText("  小明  ");
        // The saved nickname is trimmed: "  小明  " comes back from the server as "小明".
        edit.txtBtn.performClick();

        assertTrue(Screen.waitUntil(edit::isFinishing, 5000));
        assertEquals("小明", UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void signatureEditComesBackFromTheServer() {
        PersonalInfoActivity info = personalInfo("13555060027");
        info.findViewById(R.id.rel_signature).performClick();
        SetSignatureActivity edit = (SetSignatureActivity) Screen.follow(info);
        EditText signature = (EditText) edit.findViewById(R.id.edit_signature);

        // Saving an empty signature is refused with a toast.
        edit.txtBtn.performClick();
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());

        signature.setText("天天画画");
        // tv_more shows the characters left: four typed leave 96, so the limit is 100.
        assertEquals("96", ((TextView) edit.findViewById(R.id.tv_more)).getText().toString());
        edit.txtBtn.performClick();

        assertTrue(Screen.waitUntil(edit::isFinishing, 5000));
        assertEquals("天天画画", UserManager.getCurrentUser().getSignature());
    }

    @Test
    public void bindPhoneChecksThePhoneAndBindsIt() {
        PersonalInfoActivity info = personalInfo("13555060030");
        info.findViewById(R.id.rel_binding).performClick();
        SetBindPhoneActivity bind = (SetBindPhoneActivity) Screen.follow(info);
        EditText phone = (EditText) bind.findViewById(R.id.edit_phone);
        TextView send = (TextView) bind.findViewById(R.id.tv_send_authcode);

        // Send checks the phone before any request: an empty field and a ten-digit number each get
        // their own toast, and saving with a phone but no code gets a third.
        send.performClick();
        assertEquals("手机号不能为空。", ShadowToast.getTextOfLatestToast());
        phone.setText("1355506002");
        send.performClick();
        assertEquals("手机号不正确。", ShadowToast.getTextOfLatestToast());
        phone.setText("13555060028");
        bind.txtBtn.performClick();
        assertEquals("手机号或验证码不能为空。", ShadowToast.getTextOfLatestToast());

        send.performClick();
        // A code exists only once the send request reaches the server; it is then typed in and
        // saved.
        assertTrue(Screen.waitUntil(() -> Screen.server().lastSmsCode("13555060028") != null, 5000));
        ((EditText) bind.findViewById(R.id.edit_authcode)).setText(Screen.server().lastSmsCode("13555060028"));
        bind.txtBtn.performClick();

        assertTrue(Screen.waitUntil(bind::isFinishing, 5000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding replaces the current user's phone with the new number.
        assertEquals("13555060028", UserManager.getCurrentUser().getPhone());
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws IOException {
        PersonalInfoActivity info = personalInfo("13555060029");
        // an image in the run's media store: the provider names its file, the bytes are written there
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picked = info.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor row = info.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        // DATA holds the file path the provider assigned; a drawable from the project's resources
        // is copied there after creating its folders, and Files.copy without options fails if that
        // file already exists.
        Path image = Paths.get(row.getString(0));
        row.close();
        Files.createDirectories(image.getParent());
        Files.copy(Paths.get("src/main/res/drawable/default_image.png"), image);

        info.findViewById(R.id.iv_avatar).performClick();
        Activity picker = Screen.follow(info);
        // The picker's content is a GridView, the first child of android.R.id.content; item 0 is
        // taken as the picked image, and tapping it finishes the picker.
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result is passed back to the profile by hand, with the picker's own start
        // intent as the request.
        shadowOf(info).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The upload is done once the avatar URL contains /image/upload/; its path must then
        // appear among the server's image requests and the view must hold a drawable.
        assertTrue(Screen.waitUntil(() -> UserManager.getCurrentUser().getAvatar().contains("/image/upload/"), 5000));
        String path = Uri.parse(UserManager.getCurrentUser().getAvatar()).getPath();
        ImageView avatar = (ImageView) info.findViewById(R.id.iv_avatar);
        assertTrue(Screen.waitUntil(() -> Screen.server().imageRequests().contains(path) && avatar.getDrawable() != null, 5000));
        // 我的 asks the server for the user again and loads the same URL (Picasso's memory copy, kept once shown, dropped)
        Picasso.with(info).invalidate(UserManager.getCurrentUser().getAvatar());
        // lastIndexOf greater than indexOf means the path was requested at least twice: once by
        // the profile and again by 我的.
        openMeTab(Screen.open(HomeActivity.class, new Intent()));
        assertTrue(Screen.waitUntil(() -> Screen.server().imageRequests().lastIndexOf(path)
                > Screen.server().imageRequests().indexOf(path), 5000));
    }

    /** The app's start, and its own user fetch (for the user an earlier test left in UserManager) done. */
    private static void begin() {
        Screen.started();
        // The 300 ms settle lets the start's own fetch complete before the caller continues.
        Screen.settle(300);
    }

    /** 我的: the third tab's MeFragment. */
    private static View openMeTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Selects tab index 2 and gives it 300 ms before the fragment list is searched.
        Screen.settle(300);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                // Returns the MeFragment's root view, where callers find the avatar or the login
                // entry.
                return fragment.getView();
            }
        }
        // Reached when no MeFragment is attached, which fails the test.
        throw new AssertionError("no 我的 tab");
    }

    /**
     * Types the phone, requests a code, waits for the server to record it, enters that code and
     * logs in, failing if the login screen does not finish within 5 seconds.
     */
    private static void logInByPhone(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.tv_send_authcode).performClick();
        assertTrue(Screen.waitUntil(() -> Screen.server().lastSmsCode(phone) != null, 5000));
        ((EditText) login.findViewById(R.id.edit_authcode)).setText(Screen.server().lastSmsCode(phone));
        login.findViewById(R.id.txt_login).performClick();
        assertTrue(Screen.waitUntil(login::isFinishing, 5000));
    }

    /** A new user logged in by phone, on 我的 → avatar → 个人资料. */
    private static PersonalInfoActivity personalInfo(String phone) {
        // Starting as a guest makes the phone login sign in that number's user; the avatar on 我的
        // then opens the profile screen.
        Screen.guest();
        logInByPhone(Screen.open(LoginActivity.class, new Intent()), phone);
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        openMeTab(home).findViewById(R.id.iv_avatar).performClick();
        return (PersonalInfoActivity) Screen.follow(home);
    }
}
