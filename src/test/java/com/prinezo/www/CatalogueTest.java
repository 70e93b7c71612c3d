/*
 * Drives the catalogue screens reached from Home under Robolectric: the 分类 filter list, the rank
 * tabs, the 特色 list and the search screen. Each test opens its screen through a private helper.
 * The helper starts HomeActivity, taps an entry, follows the activity it starts and waits with
 * Screen.waitUntil until the screen's data has loaded. The tests then click by visible text and
 * check texts, counts, toasts and started intents. Sign-in state is set with Screen.guest or
 * Screen.signIn before the helper opens the screen, so that call has to come first.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.RankActivity;
import com.prinezo.www.activity.SearchActivity;

import java.util.Arrays;
import java.util.List;

import launcher.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.BaseListFragment;
import unnamed.SearchActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    static {
        // Runs once when the class loads, ahead of every test in the class.
        Screen.server();
    }

    /** 分类 lists the stand-in's tags; a tag, a type and a sort narrow and order the list. */
    @Test
    public void categoryFiltersByTagTypeAndSort() {
        ListView list = category();
        // The three clicks stack: each choice narrows the list already filtered by the one before.
        // The wait then polls firstRow, for up to 5000 ms, until the reload lands.
        Screen.click(list, "科幻");
        Screen.click(list, "动画");
        Screen.click(list, "热播");
        assertTrue(Screen.waitUntil(() -> firstRow(list).equals(Arrays.asList("机甲少年", "时间旅馆")), 5000));
        // The count includes the filter header at child 0, so 1 + 1 means the header plus the
        // works that pass all three filters.
        assertEquals(1 + 1, list.getCount());
        TextView tip = (TextView) list.getRootView().findViewById(R.id.tv_tip);
        // The tip joins the chosen tag, type and sort with " · ", in the order they were clicked.
        assertEquals("科幻 · 动画 · 热播", tip.getText().toString());
    }

    /** scrolling to the end loads page 2 (appended); at the last page nothing more; a filter starts at page 1. */
    @Test
    public void categoryScrollLoadsNextPage() {
        ListView list = category();
        // Page 1 holds five works plus the header. One scroll to the end appends page 2, which
        // brings the count to 1 + 6.
        assertEquals(1 + 5, list.getCount());
        scrollToEnd(list);
        assertTrue(Screen.waitUntil(() -> list.getCount() == 1 + 6, 5000));
        // A second scroll at the last page must load nothing, so after a 500 ms settle the count
        // is still 1 + 6.
        scrollToEnd(list);
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("猫咪侦探", "星际旅人")));
        Screen.settle(500);
        assertEquals(1 + 6, list.getCount());
        // The list goes back to the top so the header, and its 漫画 choice, is a live child again. A
        // new filter restarts at page 1, giving 4 works plus the header rather than an appended
        // page.
        list.setSelection(0);
        Screen.settle(200);
        Screen.click(list, "漫画");
        assertTrue(Screen.waitUntil(() -> list.getCount() == 1 + 4, 5000));
    }

    /** 新作 is newest first, 热播 most viewed first, 热评 most commented first. */
    @Test
    public void categorySortOrders() {
        // Adds one comment to work 901 as user 10002 and blocks until the server answers. This
        // happens before the list opens, so the 热评 order checked below includes that comment.
        ApiClient.apiService.addCartoonComment("10002", "token-10002", "901", "好看", null, null, null).toBlocking().first();
        ListView list = category();
        Screen.click(list, "动画");
        assertTrue(Screen.waitUntil(() -> firstRow(list).equals(Arrays.asList("月下誓言", "时间旅馆")), 5000));
        Screen.click(list, "热播");
        assertTrue(Screen.waitUntil(() -> firstRow(list).equals(Arrays.asList("龙之谷", "机甲少年")), 5000));
        Screen.click(list, "热评");
        assertTrue(Screen.waitUntil(() -> firstRow(list).equals(Arrays.asList("时间旅馆", "龙之谷")), 5000));
    }

    /** Home's rank entry opens TOP100, 新作榜 and 牛人榜; TOP100 and 新作榜 load page 2 on scroll. */
    @Test
    public void rankTabs() {
        RankActivity rank = rank();
        // A TOP100 row reads rank, name, then latest episode; only the first row's three texts are
        // compared.
        assertEquals(Arrays.asList("1", "星际旅人", "第3话"), Screen.texts(rank.top100Fragment.getView()).subList(0, 3));
        scrollLoadsPage2(rank.top100Fragment);
        Screen.click(rank.getWindow().getDecorView(), "新作榜");
        assertTrue(Screen.waitUntil(() -> Screen.texts(rank.newWorksFragment.getView()).subList(0, 3)
                .equals(Arrays.asList("1", "银河快递", "第1话")), 5000));
        scrollLoadsPage2(rank.newWorksFragment);
        Screen.click(rank.getWindow().getDecorView(), "牛人榜");
        // A 牛人榜 row lists the name before the rank, the reverse of the other two tabs.
        assertTrue(Screen.waitUntil(() -> Screen.texts(rank.rankingFragment.getView()).subList(0, 2)
                .equals(Arrays.asList("画师小林", "1")), 5000));
    }

    /**
     * Checks that the fragment holds ten items from page 1, then scrolls its inner RecyclerView to
     * the last adapter position. It waits until the count reaches 12, so page 2 must add exactly
     * two items.
     */
    private static void scrollLoadsPage2(BaseListFragment page) {
        assertEquals(10, page.adapter.getAdapterItemCount());
        RecyclerView recycler = ((UltimateRecyclerView) page.getView().findViewById(R.id.ult_rv)).mRecyclerView;
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        assertTrue(Screen.waitUntil(() -> page.adapter.getAdapterItemCount() == 12, 5000));
    }

    /** 牛人榜's follow sends a guest to login, and toggles a signed-in user's follow. */
    @Test
    public void followOnUserRank() {
        // A guest tapping 关注 must be sent to LoginActivity, which is checked through the next
        // activity the rank screen started.
        Screen.guest();
        RankActivity guestRank = rank();
        Screen.click(guestRank.getWindow().getDecorView(), "牛人榜");
        assertTrue(Screen.waitUntil(() -> Screen.row(guestRank.rankingFragment.getView(), "读者老王") != null, 5000));
        View laowang = Screen.row(guestRank.rankingFragment.getView(), "读者老王");
        Screen.click(laowang, "关注");
        assertEquals(LoginActivity.class.getName(), shadowOf(guestRank).getNextStartedActivity().getComponent().getClassName());

        // RankActivity is rebuilt after signIn so that the new screen reads the signed-in state.
        Screen.signIn("10002", "token-10002");
        RankActivity rank = rank();
        Screen.click(rank.getWindow().getDecorView(), "牛人榜");
        assertTrue(Screen.waitUntil(() -> Screen.row(rank.rankingFragment.getView(), "读者老王") != null, 5000));
        // The row view is kept, and each wait looks for the toggled label inside that same row,
        // with 关注成功 and then 取消关注 as the toasts.
        View row = Screen.row(rank.rankingFragment.getView(), "读者老王");
        Screen.click(row, "关注");
        assertTrue(Screen.waitUntil(() -> Screen.find(row, "已关注") != null, 5000));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        Screen.click(row, "已关注");
        assertTrue(Screen.waitUntil(() -> Screen.find(row, "关注") != null, 5000));
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
    }

    /** Home's 特色 entry lists the signed-in user's works (a new guest has none). */
    @Test
    public void peculiarList() {
        Screen.guest();
        Activity peculiar = peculiar();
        // A guest has no works, so the empty-state image is shown.
        assertEquals(View.VISIBLE, peculiar.findViewById(R.id.iv_nodata).getVisibility());

        Screen.signIn("10001", "token-10001");
        Activity mine = peculiar();
        // User 10001's works must include both titles; containsAll ignores their order and any
        // extra works.
        assertTrue(Screen.waitUntil(() -> Screen.texts(mine.findViewById(R.id.ult_rv)).containsAll(Arrays.asList("银河快递", "搞怪同桌")), 5000));
        // The list screen's img_btn opens SearchActivity.
        mine.findViewById(R.id.img_btn).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** the search screen shows the hot words; a typed word or a hot word opens its results and goes into the history. */
    @Test
    public void searchHotWordsHistoryAndResults() {
        Activity search = search();
        assertTrue(Screen.texts(search).containsAll(Arrays.asList("星际", "猫咪", "恋爱", "机甲")));
        // 清空历史 is absent because no search has been made yet in this test.
        assertFalse(Screen.texts(search).contains("清空历史"));

        ((EditText) search.findViewById(R.id.edt_search)).setText("猫咪");
        // The search button submits the typed word, and Screen.follow picks up the results
        // activity it started.
        search.findViewById(R.id.btn_search).performClick();
        Activity result = Screen.follow(search);
        assertTrue(Screen.waitUntil(() -> Screen.texts(result).contains("猫咪侦探"), 5000));
        // The results are filtered by the word, so a work without 猫咪 must not appear.
        assertFalse(Screen.texts(result).contains("星际旅人"));

        // Search is reopened from Home so that its history list is rebuilt from the searches made
        // so far.
        search = search();
        Screen.click(search.findViewById(R.id.flowlv), "机甲");
        Activity result2 = Screen.follow(search);
        assertTrue(Screen.waitUntil(() -> Screen.texts(result2).contains("机甲少年"), 5000));

        search = search();
        // The history lists the latest search first: 机甲 was searched after 猫咪.
        assertEquals(Arrays.asList("机甲", "猫咪"), Screen.texts(((SearchActivityBinding) binding(search)).recyclerView));
        Screen.click(search.getWindow().getDecorView(), "清空历史");
        assertTrue(Screen.texts(((SearchActivityBinding) binding(search)).recyclerView).isEmpty());
        // A fresh search screen still has no 清空历史, so the clear outlives the screen it was done
        // on.
        assertFalse(Screen.texts(search()).contains("清空历史"));
    }

    /** with an empty field 取消 closes the screen; the keyboard's search action submits nothing, like the disabled button. */
    @Test
    public void emptySearch() {
        Activity search = search();
        // With the field empty the search button is disabled, and the keyboard's search action
        // must also start no activity.
        assertFalse(search.findViewById(R.id.btn_search).isEnabled());
        ((EditText) search.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());

        Screen.click(search.getWindow().getDecorView(), "取消");
        assertTrue(search.isFinishing());
    }

    /**
     * Calls Screen.started, opens Home and taps 分类. It then waits until both the tag header (科幻)
     * and at least one row beyond it have loaded, so callers can click filters straight away.
     */
    private static ListView category() {
        Screen.started();
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        Screen.click(home.getWindow().getDecorView(), "分类");
        ListView list = (ListView) home.findViewById(R.id.listview);
        assertTrue(Screen.waitUntil(() -> Screen.find(list, "科幻") != null && list.getCount() > 1, 5000));
        return list;
    }

    /**
     * Waits for iv_beg, the rank entry that rank() taps.
     */
    private static HomeActivity home() {
        Screen.started();
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        assertTrue(Screen.waitUntil(() -> home.findViewById(R.id.iv_beg) != null, 5000));
        return home;
    }

    /**
     * Follows the activity started by iv_beg and returns only once TOP100 holds items, so rank
     * tests can read its rows at once.
     */
    private static RankActivity rank() {
        HomeActivity home = home();
        home.findViewById(R.id.iv_beg).performClick();
        RankActivity rank = (RankActivity) Screen.follow(home);
        assertTrue(Screen.waitUntil(() -> rank.top100Fragment.adapter.getAdapterItemCount() > 0, 5000));
        return rank;
    }

    /**
     * Uses a fixed 1000 ms settle instead of a wait condition, because a guest's screen has no row
     * to wait for.
     */
    private static Activity peculiar() {
        HomeActivity home = home();
        home.findViewById(R.id.iv_peculiar).performClick();
        Activity peculiar = Screen.follow(home);
        Screen.settle(1000);
        return peculiar;
    }

    /**
     * Waits until the hot word 星际 appears in flowlv, so the hot words and history are loaded
     * before a test reads them.
     */
    private static Activity search() {
        HomeActivity home = home();
        home.findViewById(R.id.iv_search).performClick();
        Activity search = Screen.follow(home);
        assertTrue(Screen.waitUntil(() -> Screen.find(search.findViewById(R.id.flowlv), "星际") != null, 5000));
        return search;
    }

    /**
     * The first child of android.R.id.content is the layout root, where
     * DataBindingUtil.findBinding finds the screen's binding. Callers cast the result to
     * SearchActivityBinding.
     */
    private static Object binding(Activity activity) {
        return android.databinding.DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The names in the list's first row of works (after the filter header). */
    private static List<String> firstRow(ListView list) {
        // getChildAt counts visible children, so this holds only while the list is scrolled to the
        // top. Child 0 is the header and child 1 the first row of works, whose two names are its
        // texts at index 0 and index 4.
        List<String> row = Screen.texts(list.getChildAt(1));
        return Arrays.asList(row.get(0), row.get(4));
    }

    private static void scrollToEnd(ListView list) {
        // setSelection moves to the last item. The idle scroll state is then delivered by hand to
        // the listener registered on the shadow, so paging reacts as it would after a real scroll
        // stops.
        list.setSelection(list.getAdapter().getCount() - 1);
        Screen.settle(200);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
