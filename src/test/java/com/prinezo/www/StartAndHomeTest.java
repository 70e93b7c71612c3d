/*
 * Robolectric tests of the app's start, the user session that is kept in CacheStore, and the home
 * feed's tag rows, 换一换, tag lists and cells. Before each test, newProcess re-inits CacheStore and
 * clears UserManager's static instance by reflection, so the session is read from the store anew.
 * restart repeats that and reruns Application.onCreate to stand for a later launch. Helpers open
 * Home once Screen.started() has run, find the HomeFragment's view and read its texts. cells picks
 * comic names out of a row by position, and network sets or clears the shadowed active network.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.CategorySubActivity;
import com.prinezo.www.activity.DownloadActivity;
import com.prinezo.www.activity.HistoryRecordActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.SearchActivity;
import com.prinezo.www.activity.SplashActivity;
import com.prinezo.www.model.Tag;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.CacheStore;
import unnamed.HomeFragment;
import unnamed.UserManager;

/** the app's start, the user session, the home feed (tag rows, 换一换, a tag's list, a cell). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class StartAndHomeTest {
    static {
        // Runs once when the class loads, before any test method.
        Screen.server();
    }

    /**
     * Each test starts as a new process would: the user session is read again from the app's store
     * (this run's, which the Application's start also opens, on a background thread).
     */
    @Before
    public void newProcess() throws Exception {
        CacheStore.init(RuntimeEnvironment.getApplication());
        // Nulls the private static instance field so the session held in memory from an earlier
        // test or start does not carry over.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void startOpensHomeWithTheFeed() {
        Activity splash = Screen.open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The splash screen is given 2500 ms, after which it has started Home.
        Screen.settle(2500);
        HomeActivity home = (HomeActivity) Screen.follow(splash);
        assertTrue(Screen.waitUntil(() -> feed(home).contains("科幻"), 10000));
        List<String> texts = feed(home);
        for (String shown : new String[] {"推荐", "热血", "恋爱", "搞笑", "星际旅人", "夏日恋曲", "换一换"}) {
            assertTrue(shown, texts.contains(shown));
        }
        assertTrue(Screen.texts(home).containsAll(Arrays.asList("首页", "分类", "我的")));
        home.findViewById(R.id.iv_search).performClick();
        // Each toolbar icon starts its own screen, and each check reads the intent started after
        // the one before.
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_history).performClick();
        assertEquals(HistoryRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_download).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartMakesAGuestALaterStartKeepsIt() {
        // After the first start a current user exists with an id and a token but is not bound.
        Screen.started();
        String guest = UserManager.getCurrentUser().getUserId();
        String token = UserManager.getCurrentUser().getApiToken();
        assertFalse(UserManager.getInstance().isBound());
        // The token reaches the store under API_TOKEN later, so it is polled for. The id is stored
        // under UUID.
        assertTrue(Screen.waitUntil(() -> token.equals(CacheStore.getString("API_TOKEN", "")), 5000));
        assertEquals(guest, CacheStore.getString("UUID", ""));

        restart();
        // After a restart the stored guest is loaded again, with the same id and the nickname 游客
        // plus the id.
        assertTrue(Screen.waitUntil(() -> UserManager.getCurrentUser().getNickName() != null, 10000));
        assertEquals(guest, UserManager.getCurrentUser().getUserId());
        assertEquals("游客" + guest, UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void laterStartWithARefusedTokenLeavesTheUserUnbound() {
        Screen.started();
        // Plants user 10001's id and a token that the server accepts, so the restart binds that
        // user and loads its nickname.
        CacheStore.putString("UUID", "10001");
        CacheStore.putString("API_TOKEN", "token-10001");
        restart();
        assertTrue(Screen.waitUntil(() -> UserManager.getInstance().isBound(), 10000));
        assertEquals("画师小林", UserManager.getCurrentUser().getNickName());

        // With a refused token the stored id is kept, but the user stays unbound and has no
        // nickname.
        CacheStore.putString("API_TOKEN", "expired");
        restart();
        Screen.settle(1500); // the refusal (401 登录token失效) reaches the session's error path
        assertEquals("10001", UserManager.getCurrentUser().getUserId());
        assertFalse(UserManager.getInstance().isBound());
        assertEquals(null, UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void rowsFollowTheCachedSubscriptions() {
        Screen.started();
        List<Tag> subscribed = new ArrayList<>();
        // Caches tag ids 4 then 1 under SUBSCRIBE_TAGS_ plus the user id. Home then shows 推荐, then
        // 科幻 (4), then 热血 (1), and no rows for the tags that were not cached.
        for (int id : new int[] {4, 1}) {
            Tag tag = new Tag();
            tag.setTagId(id);
            subscribed.add(tag);
        }
        CacheStore.save("SUBSCRIBE_TAGS_" + UserManager.getCurrentUser().getUserId(), subscribed);
        List<String> feed = feed(home());
        assertTrue(feed.indexOf("推荐") < feed.indexOf("科幻") && feed.indexOf("科幻") < feed.indexOf("热血"));
        assertFalse(feed.contains("恋爱") || feed.contains("搞笑"));
    }

    @Test
    public void changeRefreshesOneRow() {
        HomeActivity home = home();
        // The 热血 row first shows 星际旅人, and after 换一换 its first cell becomes 月下誓言. The 恋爱 row keeps
        // 夏日恋曲, so only one row was refreshed.
        assertEquals("星际旅人", cells(Screen.row(list(home), "热血")).get(0));
        Screen.click(Screen.row(list(home), "热血"), "换一换");
        assertTrue(Screen.waitUntil(() -> "月下誓言".equals(cells(Screen.row(list(home), "热血")).get(0)), 10000));
        assertEquals("夏日恋曲", cells(Screen.row(list(home), "恋爱")).get(0));
    }

    @Test
    public void tagOpensItsList() {
        HomeActivity home = home();
        // 更多 in the 搞笑 row opens that tag's list, which holds its comics but not 星际旅人.
        Screen.click(Screen.row(list(home), "搞笑"), "更多");
        Activity list = Screen.follow(home);
        assertTrue(list instanceof CategorySubActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(list).contains("搞怪同桌"), 10000));
        List<String> texts = Screen.texts(list);
        assertTrue(texts.containsAll(Arrays.asList("猫咪侦探", "便当日记", "银河快递")));
        assertFalse(texts.contains("星际旅人"));
    }

    @Test
    public void cellOpensTheComicsDetail() {
        HomeActivity home = home();
        Screen.click(Screen.row(list(home), "恋爱"), "樱花物语");
        Activity detail = Screen.follow(home);
        assertTrue(detail instanceof CartoonDetailActivity);
        // Tapping a cell passes that comic's set id, here 302, as CARTOON_SETS_ID.
        assertEquals("302", detail.getIntent().getStringExtra("CARTOON_SETS_ID"));
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("樱花物语"), 10000));
    }

    @Test
    public void offlineTheFeedComesFromTheHttpCache() {
        // A first load with the network up fills the HTTP cache. A new Home opened offline must
        // then show the feed from that cache.
        home();
        network(false);
        HomeActivity offline = Screen.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(Screen.waitUntil(() -> feed(offline).contains("科幻"), 10000));
    }

    @Test
    public void homeLoadsTheFeedWhenTheNetworkComesBack() {
        Screen.started();
        network(false);
        HomeActivity home = Screen.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // With no network and nothing cached, Home shows the no-subscriptions message.
        assertTrue(Screen.waitUntil(() -> feed(home).contains("还没有订阅内容"), 10000));
        network(true);
        // After the network is restored, the test sends the connectivity broadcast itself to make
        // Home reload.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Screen.waitUntil(() -> feed(home).contains("科幻"), 10000));
        assertFalse(feed(home).contains("还没有订阅内容"));
    }

    // ---- helpers

    private static HomeActivity home() {
        Screen.started();
        HomeActivity home = Screen.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(Screen.waitUntil(() -> feed(home).contains("科幻"), 10000));
        return home;
    }

    /** A later start of the app: a new process reads the stored user and runs the Application again. */
    private void restart() {
        try {
            newProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Calls onCreate on the already existing application object, as a fresh process would at
        // its start.
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Up gives a connected Wi-Fi network; down leaves no active network at all.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The home tab's list (首页), as the user sees it. */
    private static ViewGroup list(HomeActivity home) {
        // Home's tabs are fragments, and the home tab is the one that is a HomeFragment. An
        // AssertionError is thrown if there is none.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (ViewGroup) fragment.getView();
            }
        }
        throw new AssertionError("no 首页 tab");
    }

    private static List<String> feed(HomeActivity home) {
        return Screen.texts(list(home));
    }

    /** The comic names a row's four cells show (tag name, 更多, then name, episode, author, views a cell). */
    private static List<String> cells(View row) {
        List<String> texts = Screen.texts(row);
        List<String> names = new ArrayList<>();
        // A name is taken only from a full group of four: with 18 texts, i runs 2, 6, 10 and 14
        // (14 + 3 < 18), giving four names. Any trailing texts are skipped.
        for (int i = 2; i + 3 < texts.size(); i += 4) {
            names.add(texts.get(i));
        }
        return names;
    }
}
