/*
 * Checks a comic's detail page as a user reaches it from Home: its info, episodes and comments,
 * then liking, collecting, following, sharing and rewarding. Each test first sets the account,
 * either a guest or a new phone-login user from newUser. detailFromHome then opens Home, taps the
 * named cell and follows the started CartoonDetailActivity. Write actions are checked through
 * toasts, the bound views' labels and drawables, and the server's gold records. For a guest, they
 * are checked through the LoginActivity started for result with request code 1001.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.demo.tpl.LoginActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.HomeActivity;

import java.util.Arrays;
import java.util.List;

import launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.UserManager;

/** a comic's detail page, opened from a comic cell on Home. */
@RunWith(RobolectricTestRunner.class)
public class ComicDetailTest {
    static {
        // Runs once at class load, before any test in the class.
        Screen.server();
    }

    /**
     * Seeds the phone counter from System.nanoTime() mod 1,000,000, so numbers differ between
     * runs. nextPhone counts up from the seed: for example, a seed of 42 gives 13700000042, then
     * 13700000043.
     */
    private static int phones = (int) (System.nanoTime() % 1000000);

    @Test
    public void detailShowsInfoTagsAuthorEpisodesAndTopComments() {
        Screen.guest();
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        List<String> texts = Screen.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "第3话", "少年驾驶旧飞船穿越星海。", "科幻", "热血", "共3话", "1", "2", "3", "画师小林", "暂无评论")));
        // The page opens on 第3话, and that episode's button is disabled.
        assertFalse(Screen.find(detail.binding.lvSelectNum, "3").isEnabled());

        // Tapping episode 1 reloads the page for 第1话. Its comments include a reply shown as
        // "回复阿紫:..." and a 查看更多 entry.
        Screen.find(detail.binding.lvSelectNum, "1").performClick();
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("第1话"), 10000));
        texts = Screen.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "读者老王", "等更新", "阿紫", "画风好棒！", "回复阿紫:谢谢支持～", "查看更多")));
    }

    @Test
    public void likeAddsOneAndASecondLikeIsRefused() {
        newUser();
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        // Reads the starting likes from the label, because the label shows the count and count()
        // strips everything but digits.
        int likes = count(detail.binding.btnPraise);

        detail.binding.btnPraise.performClick();
        assertTrue(Screen.waitUntil(() -> count(detail.binding.btnPraise) == likes + 1, 10000));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // A second like is refused with a toast, and the count stays at likes + 1.
        detail.binding.btnPraise.performClick();
        assertTrue(Screen.waitUntil(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(likes + 1, count(detail.binding.btnPraise));
    }

    @Test
    public void collectToggles() {
        newUser();
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        // The uncollected drawable is shown before the first tap; shows() compares constant
        // states.
        assertTrue(shows(detail.binding.btnCollect.getDrawable(), R.drawable.ic_details_collect));

        detail.binding.btnCollect.performClick();
        assertTrue(Screen.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(shows(detail.binding.btnCollect.getDrawable(), R.drawable.ic_details_collect_sel));

        detail.binding.btnCollect.performClick();
        assertTrue(Screen.waitUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(shows(detail.binding.btnCollect.getDrawable(), R.drawable.ic_details_collect));
    }

    @Test
    public void followTogglesTheAuthor() {
        newUser();
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        assertEquals("关注", detail.binding.tvFollow.getText().toString());

        detail.binding.tvFollow.performClick();
        assertTrue(Screen.waitUntil(() -> "已关注".equals(detail.binding.tvFollow.getText().toString()), 10000));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        detail.binding.tvFollow.performClick();
        assertTrue(Screen.waitUntil(() -> "关注".equals(detail.binding.tvFollow.getText().toString()), 10000));
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCarriesTheShareUrlWithTheUserId() {
        String userId = newUser();
        CartoonDetailActivity detail = detailFromHome("星际旅人");

        // After a 300 ms settle the share panel has been shown, and its Wechat parameters are read
        // from the last shown OnekeyShare.
        detail.binding.btnShare.performClick();
        Screen.settle(300);
        Platform.ShareParams shared = OnekeyShare.getLastShown().share("Wechat");
        // The expected URL is the server's base URL, then /share/103?user_id=, then the new user's
        // id.
        assertEquals(Screen.server().baseUrl() + "/share/103?user_id=" + userId, shared.toMap().get("url"));
    }

    @Test
    public void rewardOf50Or100Or200LowersGold() {
        String userId = newUser();
        // Gives the new user 500 gold, enough for all three rewards (50 + 100 + 200 = 350).
        Screen.server().setGold(userId, 500);
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        // Records the work's gold before any reward; after the dialog closes it must have grown by
        // 350.
        int total = count(detail.binding.btnGold);

        int left = 500;
        for (int amount : new int[]{50, 100, 200}) {
            reward(detail, amount);
            // left -= amount both updates left and hands expected a final copy the lambda can
            // capture: 500 becomes 450, then 350, then 150.
            int expected = left -= amount;
            assertTrue(Screen.waitUntil(() -> Screen.server().gold(userId) == expected, 10000));
            assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        }
        // closing the dialog reloads the page, which shows the work's gold
        assertTrue(Screen.waitUntil(() -> count(detail.binding.btnGold) == total + 350, 10000));
    }

    @Test
    public void rewardWithTooLittleGoldShowsTheRefusal() {
        String userId = newUser();
        // 30 gold is less than the 50 asked for, so the server refuses the reward and the gold
        // stays at 30.
        Screen.server().setGold(userId, 30);
        CartoonDetailActivity detail = detailFromHome("星际旅人");

        reward(detail, 50);
        assertTrue(Screen.waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(30, Screen.server().gold(userId));
    }

    @Test
    public void aGuestIsSentToLoginAndCanLikeAfterAPhoneLogin() {
        Screen.guest();
        CartoonDetailActivity detail = detailFromHome("星际旅人");
        int likes = count(detail.binding.btnPraise);
        // Like, collect and follow each start LoginActivity for result when tapped by a guest; the
        // 200 ms settle lets the request start.
        for (View write : new View[]{detail.binding.btnPraise, detail.binding.btnCollect, detail.binding.tvFollow}) {
            write.performClick();
            Screen.settle(200);
            assertLoginRequested(shadowOf(detail).getNextStartedActivityForResult());
        }
        // A reward also asks a guest to log in. The dialog stays open, so it is dismissed before
        // the next tap.
        reward(detail, 50);
        assertLoginRequested(shadowOf(detail).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().dismiss();

        detail.binding.btnPraise.performClick();
        Screen.settle(200);
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        // The login screen is opened with the exact intent that was requested, to mirror the real
        // flow.
        LoginActivity login = Screen.open(LoginActivity.class, request.intent);
        String phone = nextPhone();
        ((TextView) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.tv_send_authcode).performClick();
        assertTrue(Screen.waitUntil(() -> Screen.server().lastSmsCode(phone) != null, 10000));
        ((TextView) login.findViewById(R.id.edit_authcode)).setText(Screen.server().lastSmsCode(phone));
        login.findViewById(R.id.txt_login).performClick();
        assertTrue(Screen.waitUntil(login::isFinishing, 10000));
        // The login result is delivered to the detail page by hand with receiveResult, using the
        // same intent and the login screen's result code.
        shadowOf(detail).receiveResult(request.intent, shadowOf(login).getResultCode(), null);
        // The 1000 ms settle gives the page time to react to the login before the like is tried
        // again.
        Screen.settle(1000);

        detail.binding.btnPraise.performClick();
        assertTrue(Screen.waitUntil(() -> count(detail.binding.btnPraise) == likes + 1, 10000));
    }

    private static void assertLoginRequested(ShadowActivity.IntentForResult request) {
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        // 1001 is the request code every guest write action must use.
        assertEquals(1001, request.requestCode);
    }

    /** Opens Home and taps the comic's cell, as a user does. */
    private static CartoonDetailActivity detailFromHome(String name) {
        HomeActivity home = Screen.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Waits until Home has loaded a cell with this name before clicking it.
        assertTrue(Screen.waitUntil(() -> Screen.find(home.getWindow().getDecorView(), name) != null, 10000));
        Screen.click(home.getWindow().getDecorView(), name);
        CartoonDetailActivity detail = (CartoonDetailActivity) Screen.follow(home);
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains(name), 10000));
        return detail;
    }

    /** Opens the reward dialog, picks the amount and taps 打赏. */
    private static void reward(CartoonDetailActivity detail, int amount) {
        detail.binding.btnGold.performClick();
        Screen.settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount option's label is the number followed by 金币, for example 50 gives "50金币".
        Screen.find(dialog.getWindow().getDecorView(), amount + "金币").performClick();
        Screen.click(dialog.getWindow().getDecorView(), "打赏");
        Screen.settle(200);
    }

    /** A fresh guest logged in with a new phone: a new user with no likes, follows or gold. */
    private static String newUser() {
        // Starts from a guest, requests a login SMS code with a blocking call, then calls
        // updateProfile with the phone and that code. It waits until isBound is true and returns
        // the new user's id.
        Screen.guest();
        String phone = nextPhone();
        ApiClient.apiService.getPhoneCode(phone, "login").toBlocking().single();
        UserManager.getInstance().updateProfile(phone, Screen.server().lastSmsCode(phone), UserManager.emptySubscriber());
        assertTrue(Screen.waitUntil(() -> UserManager.getInstance().isBound(), 10000));
        return UserManager.getCurrentUser().getUserId();
    }

    private static String nextPhone() {
        // Post-increment: each call uses the current number, then moves the counter on by one.
        return String.format("137%08d", phones++);
    }

    /** The number in a label such as "赞 3". */
    private static int count(TextView label) {
        // Removes every non-digit and parses the rest, so "赞 3" gives 3. All digits in the label
        // are joined, and a label with no digits makes parseInt throw NumberFormatException.
        return Integer.parseInt(label.getText().toString().replaceAll("\\D", ""));
    }

    private static boolean shows(Drawable drawable, int res) {
        // Compares constant-state identity: two drawables loaded from the same resource share one
        // constant state, so the comparison holds only when the view shows that resource.
        return drawable.getConstantState() == RuntimeEnvironment.getApplication().getResources().getDrawable(res).getConstantState();
    }
}
