/*
 * Drives the app's works, request (求片), settings, update-check, feedback and crash flows end to
 * end under Robolectric, against the backend that Screen starts and points the app at. Each test
 * either signs in or waits for the app's start, then opens a screen with Screen.open or by
 * clicking and Screen.follow. It waits with Screen.waitUntil for the background answers before
 * asserting on texts, toasts, started intents or stored values. Private helpers reach shared
 * screens (the request list, settings, the 我的 tab) and search view trees. Some state outlives a
 * test: the server's app version and UpdateChecker.updateInfo are reset after each one, and the
 * server's feedback list and CacheStore values carry over.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.prinezo.www.activity.BegActivity;
import com.prinezo.www.activity.BegDetailActivity;
import com.prinezo.www.activity.BegPublishActivity;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.FeedbackActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.MyWorksActivity;
import com.prinezo.www.activity.SearchActivity;
import com.prinezo.www.activity.SettingActivity;
import com.prinezo.www.activity.SplashActivity;
import com.prinezo.www.activity.UploadWorksActivity;

import launcher.Screen;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import unnamed.CacheStore;
import unnamed.MeFragment;
import unnamed.UpdateChecker;
import unnamed.UserManager;

/** my works, requests (求片), settings and the update check, feedback, the crash log. */
@RunWith(RobolectricTestRunner.class)
public class WorksAndSettingsTest {
    static {
        // Started in the static block so the server is running and the api.base.url property is
        // set before any activity is built and the app reads its address.
        Screen.server();
    }

    @After
    public void oneVersionAgain() {
        // the checker keeps the last version it saw for the whole process; later starts must see 1.0 again
        Screen.server().setAppVersion(1, "1.0", "", false);
        // Cleared together with the server version, because a test that found 1.1 leaves both set
        // for the rest of the process.
        UpdateChecker.updateInfo = null;
    }

    @Test
    public void myWorksListsTheUsersWorks() {
        // signIn stores the id and token in CacheStore and waits until the server has returned the
        // user's nickname.
        Screen.signIn("10001", "token-10001");
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        openMeTab(home).findViewById(R.id.rel_my_works).performClick();
        MyWorksActivity works = (MyWorksActivity) Screen.follow(home);

        // The list loads over the network, so the first rows are awaited for up to 5 s rather than
        // read at once.
        assertTrue(Screen.waitUntil(() -> Screen.texts(works).containsAll(
                Arrays.asList("我的作品", "银河快递", "搞怪同桌", "剑客传说", "机甲少年")), 5000));
        // RecyclerView only lays out rows near the visible part, so 龙之谷 and 星际旅人 exist as views
        // only after scrolling; 猫咪侦探 must still be absent because it is not one of this user's
        // works.
        scrollToEnd(works);
        assertTrue(Screen.texts(works).containsAll(Arrays.asList("龙之谷", "星际旅人")));
        assertFalse(Screen.texts(works).contains("猫咪侦探"));
    }

    @Test
    public void uploadWorksOpensFromMyWorks() {
        Screen.signIn("10001", "token-10001");
        MyWorksActivity works = Screen.open(MyWorksActivity.class, new Intent());

        // txtBtn is the activity's own field for the header text button, read directly instead of
        // looked up by id.
        works.txtBtn.performClick();

        Activity upload = Screen.follow(works);
        assertTrue(upload instanceof UploadWorksActivity);
        assertTrue(Screen.texts(upload).contains("上传作品"));
    }

    @Test
    public void begListShowsTheRequestsAndTheirDanmaku() {
        // No sign-in is needed here: started() waits for the guest session, which is enough to
        // load the request list.
        Screen.started();
        BegActivity beg = begList();

        assertTrue(Screen.texts(beg).containsAll(Arrays.asList("求片区", "海底两万里", "猫咪侦探", "山海经")));
        List<String> danmaku = new ArrayList<>();
        // Screen.texts only collects TextView text, so the danmaku are read from the DanmakuView's
        // own items.
        for (BaseDanmaku item : ((DanmakuView) beg.findViewById(R.id.danmu)).getDanmakus()) {
            danmaku.add(item.text.toString());
        }
        assertTrue(danmaku.containsAll(Arrays.asList("求动画版", "同求", "想看猫咪侦探", "求山海经漫画")));
        beg.findViewById(R.id.img_btn).performClick();
        // getNextStartedActivity only consumes the recorded intent; the search screen is not
        // opened.
        assertEquals(SearchActivity.class.getName(), shadowOf(beg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void begDetailShowsTheLogAndTakesAnotherWish() {
        Screen.signIn("10002", "token-10002");
        BegActivity beg = begList();
        // Screen.row climbs from the matching text to the list's row, so the click reaches the
        // row's own listener.
        Screen.row(beg.getWindow().getDecorView(), "海底两万里").performClick();
        BegDetailActivity detail = (BegDetailActivity) Screen.follow(beg);
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).containsAll(
                Arrays.asList("求片详情", "海底两万里", "同求", "读者老王", "求动画版", "画师小林")), 5000));

        detail.findViewById(R.id.rel_btn).performClick();
        // Peeked, not taken, so Screen.follow can still consume the intent, and receiveResult
        // later gets the same intent to match the request.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        BegPublishActivity publish = (BegPublishActivity) Screen.follow(detail);
        assertEquals("海底两万里", ((EditText) publish.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) publish.findViewById(R.id.edit_words)).setText("也想看动画");
        publish.txtBtn.performClick();
        assertTrue(Screen.waitUntil(publish::isFinishing, 5000));
        // Robolectric passes no result from one activity to another by itself; this delivers
        // RESULT_OK as the finished publish screen would, and that makes the detail screen show
        // the new wish.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);

        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("也想看动画"), 5000));
        detail.finish();
        // Finishing the detail screen after a wish was added hands RESULT_OK back to the list.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void publishedRequestJoinsTheList() {
        Screen.signIn("10001", "token-10001");
        BegActivity beg = begList();
        beg.findViewById(R.id.iv_beg_add).performClick();
        // The intent is kept for receiveResult, as in the detail test.
        Intent request = shadowOf(beg).peekNextStartedActivityForResult().intent;
        BegPublishActivity publish = (BegPublishActivity) Screen.follow(beg);

        ((EditText) publish.findViewById(R.id.edit_name)).setText("宇宙列车");
        ((EditText) publish.findViewById(R.id.edit_words)).setText("求宇宙列车");
        publish.txtBtn.performClick();

        assertTrue(Screen.waitUntil(publish::isFinishing, 5000));
        assertEquals("发布成功。", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        shadowOf(beg).receiveResult(request, Activity.RESULT_OK, null);
        // Time for the list to reload after the result before its last row is looked for.
        Screen.settle(1000);
        scrollToEnd(beg);
        assertTrue(Screen.texts(beg).contains("宇宙列车"));
    }

    @Test
    public void incompleteRequestsAreRefused() {
        Screen.signIn("10001", "token-10001");
        BegPublishActivity publish = Screen.open(BegPublishActivity.class, new Intent());
        EditText name = (EditText) publish.findViewById(R.id.edit_name);
        EditText words = (EditText) publish.findViewById(R.id.edit_words);

        // Each case below hits one check: missing name, then empty words, then words of one
        // character (under the minimum of 2), then a name holding a surrogate pair, which the form
        // refuses as an emoji.
        words.setText("求一部新番");
        publish.txtBtn.performClick();
        assertEquals("请输入完整。", ShadowToast.getTextOfLatestToast());
        name.setText("星辰大海");
        words.setText("");
        publish.txtBtn.performClick();
        assertEquals("请输入完整。", ShadowToast.getTextOfLatestToast());
        words.setText("求");
        publish.txtBtn.performClick();
        assertEquals("请输入至少2个字符", ShadowToast.getTextOfLatestToast());
        name.setText("星辰\uD83D\uDE00");
        words.setText("求一部新番");
        publish.txtBtn.performClick();
        assertEquals("作品名字不能包含表情符号", ShadowToast.getTextOfLatestToast());

        // After every refusal the screen must still be open, even when given time.
        Screen.settle(500);
        assertFalse(publish.isFinishing());
    }

    @Test
    public void requestRowActionsFollowTheStatusAndNeedASignIn() {
        Screen.signIn("10003", "token-10003");
        BegActivity beg = begList();
        // statusIcon clicks the first ImageView of a row. The three rows lead to different
        // actions: 海底两万里 starts nothing, 山海经 opens the publish form with its name in CARTOON_NAME,
        // and 猫咪侦探 opens the cartoon's detail.
        statusIcon(beg, "海底两万里").performClick();
        assertNull(shadowOf(beg).getNextStartedActivity());
        statusIcon(beg, "山海经").performClick();
        Intent publish = shadowOf(beg).getNextStartedActivity();
        assertEquals(BegPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("山海经", publish.getStringExtra("CARTOON_NAME"));
        statusIcon(beg, "猫咪侦探").performClick();
        assertEquals(CartoonDetailActivity.class.getName(), shadowOf(beg).getNextStartedActivity().getComponent().getClassName());

        // As a guest, adding a request and tapping a row both lead to LoginActivity instead.
        Screen.guest();
        BegActivity guests = begList();
        guests.findViewById(R.id.iv_beg_add).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guests).getNextStartedActivity().getComponent().getClassName());
        Screen.row(guests.getWindow().getDecorView(), "山海经").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guests).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiOnlySwitchIsKeptForTheUser() {
        Screen.signIn("10002", "token-10002");
        SettingActivity settings = settings();
        Switch wifiOnly = (Switch) settings.findViewById(R.id.switch_but);
        assertFalse(wifiOnly.isChecked());

        wifiOnly.performClick();

        // The setting is stored per user under DOWNLOAD_ONLY_WIFI_ plus the user id, 1 for on and
        // 0 for off. The default given to getInt is the opposite of the expected value, so a
        // missing key fails the check.
        assertEquals(1, CacheStore.getInt("DOWNLOAD_ONLY_WIFI_10002", 0));
        // A newly opened settings screen reads the stored value back, so the switch starts
        // checked.
        assertTrue(((Switch) Screen.open(SettingActivity.class, new Intent()).findViewById(R.id.switch_but)).isChecked());
        wifiOnly.performClick();
        assertEquals(0, CacheStore.getInt("DOWNLOAD_ONLY_WIFI_10002", 1));
    }

    @Test
    public void updateCheckOffersANewerVersion() {
        Screen.started();
        SettingActivity settings = settings();
        assertEquals("当前版本1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.rel_update).performClick();
        // The server still reports version code 1, the installed one, so the check only toasts
        // that the app is current.
        assertTrue(Screen.waitUntil(() -> "当前已是最新版".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // Code 2 is above the installed 1, and the update is not forced.
        Screen.server().setAppVersion(2, "1.1", "修复若干问题", false);
        settings.findViewById(R.id.rel_update).performClick();

        AlertDialog dialog = latestAlert();
        assertEquals(settings.getString(R.string.app_name) + " 有最新版本了！", shadowOf(dialog).getTitle().toString());
        // The message is the server's notes, a line break, then 更新至, the version name and 版本.
        assertEquals("修复若干问题\n更新至1.1版本", shadowOf(dialog).getMessage().toString());
        assertEquals("下载", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Putting off an update that is not forced only closes the dialog and leaves the process
        // running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Screen.waitUntil(() -> !dialog.isShowing(), 2000));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The found version stays known, so a new settings screen shows it instead of the current
        // one.
        assertEquals("发现新版本1.1", ((TextView) Screen.open(SettingActivity.class, new Intent())
                .findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void forcedUpdateEndsTheAppWhenPutOff() {
        Screen.started();
        SettingActivity settings = settings();
        // The last argument marks the update as forced; putting it off must then kill the process,
        // which ShadowProcess records.
        Screen.server().setAppVersion(3, "2.0", "必须更新", true);

        settings.findViewById(R.id.rel_update).performClick();

        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Screen.waitUntil(() -> ShadowProcess.wasKilled(Process.myPid()), 2000));
    }

    @Test
    public void feedbackReachesTheServer() {
        Screen.signIn("10003", "token-10003");
        SettingActivity settings = settings();
        settings.findViewById(R.id.rel_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) Screen.follow(settings);

        ((EditText) feedback.findViewById(R.id.edit_words)).setText("希望增加夜间模式");
        feedback.txtBtn.performClick();

        assertTrue(Screen.waitUntil(feedback::isFinishing, 5000));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The server keeps every feedback text it received, so the new one can be found in its
        // list.
        assertTrue(Screen.server().feedback().contains("希望增加夜间模式"));
    }

    @Test
    public void emptyFeedbackIsSentAsIs() {
        Screen.signIn("10003", "token-10003");
        // The server's list is shared by all tests in the JVM, so growth is counted from the size
        // before this test.
        int before = Screen.server().feedback().size();
        FeedbackActivity feedback = Screen.open(FeedbackActivity.class, new Intent());

        feedback.txtBtn.performClick();

        assertTrue(Screen.waitUntil(feedback::isFinishing, 5000));
        List<String> sent = Screen.server().feedback();
        assertEquals(before + 1, sent.size());
        // Empty text is not refused: exactly one entry is added, and it is the empty string.
        assertEquals("", sent.get(sent.size() - 1));
    }

    @Test
    public void uncaughtExceptionWritesACrashLogAndRestartsAtTheSplash() throws Exception {
        Screen.started();
        // the handler ends with System.exit(1): a security manager turns that into an exception in
        // the crashing thread only, so the test JVM lives on
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only exiting is refused while this manager is
        // installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The exception is thrown on a new thread, so both it and the refused exit stay off
            // the test thread; join waits at most 5 s.
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("测试崩溃");
            });
            crashing.start();
            crashing.join(5000);
        } finally {
            // Restored in finally, so later tests run without the exit check even if this block
            // throws.
            System.setSecurityManager(before);
        }

        List<File> logs = new ArrayList<>();
        // The log may sit under the external or the internal files dir. The external one can be
        // null, and listFiles gives null when there is no log folder, so both cases count as no
        // files and exactly one log must exist across the two.
        for (File dir : new File[]{RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                RuntimeEnvironment.getApplication().getFilesDir()}) {
            File[] files = dir == null ? null : new File(dir, "log").listFiles();
            logs.addAll(files == null ? new ArrayList<>() : Arrays.asList(files));
        }
        assertEquals(1, logs.size());
        // The name is crash- followed by a four-digit group, five two-digit groups and a
        // three-digit group, all joined by underscores, then .log.
        assertTrue(logs.get(0).getName().matches("crash-\\d{4}(_\\d\\d){5}_\\d{3}\\.log"));
        String log = new String(Files.readAllBytes(logs.get(0).toPath()), StandardCharsets.UTF_8);
        assertTrue(log.startsWith("【deviceinfo start】"));
        assertTrue(log.contains("uid==" + UserManager.getCurrentUser().getUserId()));
        assertTrue(log.contains("java.lang.IllegalStateException: 测试崩溃"));
        // The restart is started from the application, not an activity, so it is read from the
        // application's shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Home → 求片 (the header's request button). */
    private static BegActivity begList() {
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        // The header's button is waited for, because the home screen may not have built it yet.
        assertTrue(Screen.waitUntil(() -> home.findViewById(R.id.iv_ranking) != null, 5000));
        home.findViewById(R.id.iv_ranking).performClick();
        BegActivity beg = (BegActivity) Screen.follow(home);
        // 山海经 appearing is the sign that the requests have loaded.
        assertTrue(Screen.waitUntil(() -> Screen.texts(beg).contains("山海经"), 5000));
        return beg;
    }

    /** 我的 → 设置. */
    private static SettingActivity settings() {
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        openMeTab(home).findViewById(R.id.rel_setting).performClick();
        return (SettingActivity) Screen.follow(home);
    }

    /**
     * Selects the third tab, lets the fragment attach, then returns the view of whichever attached
     * fragment is a MeFragment, and fails the test if there is none.
     */
    private static View openMeTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Screen.settle(300);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /**
     * Waits until the newest dialog is an AlertDialog that is showing, so a dialog still being
     * built or already dismissed is not returned.
     */
    private static AlertDialog latestAlert() {
        assertTrue(Screen.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Scrolls the screen's list to its last row, as a user's swipe does. */
    private static void scrollToEnd(Activity activity) {
        // Uses the first RecyclerView found depth-first in the window, then waits 300 ms so the
        // rows near the end get laid out.
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.settle(300);
    }

    /**
     * The first ImageView inside the row, searched depth-first, is taken as the row's status icon.
     */
    private static View statusIcon(Activity activity, String name) {
        return find(Screen.row(activity.getWindow().getDecorView(), name), v -> v instanceof ImageView);
    }

    /**
     * Depth-first search that tests the view itself before its children and returns null when
     * nothing matches. Unlike Screen.find, it also returns views that are hidden.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
