/*
 * Robolectric tests that drive the app's social screens end to end through the Screen helper. Each
 * test signs in a fixed user id and token, opens an activity, clicks views and uses Screen.follow
 * to get the activity that a click started. It then polls with Screen.waitUntil for up to 5000 ms
 * until the expected words appear. Checks compare both the texts on screen and what
 * Screen.server() reports afterwards: subscribed tag ids, follows and stored messages. Private
 * helpers find the first view of a type, read tag names or tag rows, fake a drag gesture and read
 * the class of the next started activity.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.DirectMessageActivity;
import com.prinezo.www.activity.FansActivity;
import com.prinezo.www.activity.FollowsActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.MsgCenterActivity;
import com.prinezo.www.activity.PersonalHomePageActivity;
import com.prinezo.www.activity.SubcribeAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.sharesdk.demo.tpl.LoginActivity;
import launcher.Screen;

/** tag subscriptions, fans and follows, a user's page, private messages, the message center. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SocialTest {
    static {
        // Runs once when the class loads, before any test method, rather than once per test.
        Screen.server();
    }

    @Test
    public void subscribeUnsubscribeReorderAndHomeFollows() {
        Screen.signIn("10001", "token-10001");
        HomeActivity home = open(HomeActivity.class, null, null);
        RecyclerView feed = first(home.findViewById(R.id.swipe_refresh_layout), RecyclerView.class);
        // The feed starts with the fixed 推荐 row, followed by the user's two subscribed tags.
        // tagRows drops every non-tag text, so comic cells don't affect the comparison.
        assertTrue(Screen.waitUntil(() -> tagRows(feed).equals(Arrays.asList("推荐", "热血", "科幻")), 5000));
        openSubscribe(feed);
        // openSubscribe taps the feed footer, which starts the subscription editor from Home.
        SubcribeAcitivity subscribe = (SubcribeAcitivity) Screen.follow(home);
        ListView subscribed = subscribe.binding.dragSortListView;
        ListView recommended = subscribe.binding.listView;
        // The upper, draggable list holds the subscribed tags, and the lower list offers the two
        // that are not subscribed.
        assertEquals(Arrays.asList("热血", "科幻"), tags(subscribed));
        assertEquals(Arrays.asList("恋爱", "搞笑"), tags(recommended));

        // iv_1 in a recommended row subscribes that tag. The server's list grows from [1, 4] to
        // [1, 4, 2], with 恋爱's id appended last.
        Screen.row(recommended, "恋爱").findViewById(R.id.iv_1).performClick();
        assertTrue(Screen.waitUntil(() -> tags(subscribed).contains("恋爱"), 5000));
        assertEquals(Arrays.asList(1, 4, 2), Screen.server().subscribeTags("10001"));
        // iv_2 in a subscribed row removes the tag. 恋爱 goes back to its earlier place before 搞笑,
        // and the server list is back to [1, 4].
        Screen.row(subscribed, "恋爱").findViewById(R.id.iv_2).performClick();
        assertTrue(Screen.waitUntil(() -> tags(recommended).equals(Arrays.asList("恋爱", "搞笑")), 5000));
        assertEquals(Arrays.asList(1, 4), Screen.server().subscribeTags("10001"));

        // Dragging row 0 onto row 1 swaps the two subscribed tags. The new order is checked at
        // once, since drag already settles.
        drag(subscribed, 0, 1);
        assertEquals(Arrays.asList("科幻", "热血"), tags(subscribed));
        subscribe.onBackPressed();
        // A subscribe or remove followed by a reorder returns 1006.
        // reorderAloneRefiltersHomeInPlace shows that a reorder on its own returns 1005.
        assertEquals(1006, shadowOf(subscribe).getResultCode());
        // Home gets the editor's result by hand through its shadow, with the same code the editor
        // set.
        shadowOf(home).receiveResult(new Intent(home, SubcribeAcitivity.class), 1006, null);
        // Home redraws its rows in the dragged order, with 推荐 still first.
        assertTrue(Screen.waitUntil(() -> tagRows(feed).equals(Arrays.asList("推荐", "科幻", "热血")), 5000));
        openSubscribe(feed);
        // Reopening the editor shows that the new order was kept, not only drawn once.
        assertEquals(Arrays.asList("科幻", "热血"), tags(((SubcribeAcitivity) Screen.follow(home)).binding.dragSortListView));
    }

    @Test
    public void fansAndFollowsListsWithFollowToggle() {
        Screen.signIn("10001", "token-10001");
        HomeActivity home = open(HomeActivity.class, null, null);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
        // Switches Home's pager to its third page, where the fans, follows and message-center
        // buttons are clicked, then lets the switch settle for 300 ms.
        Screen.settle(300);
        home.findViewById(R.id.btn_fans).performClick();
        Activity fans = Screen.follow(home);
        assertTrue(fans instanceof FansActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(fans).containsAll(Arrays.asList("我的粉丝", "阿紫", "读者老王")), 5000));

        home.findViewById(R.id.btn_follows).performClick();
        Activity follows = Screen.follow(home);
        assertTrue(follows instanceof FollowsActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(follows).containsAll(Arrays.asList("我的关注", "阿紫", "已关注")), 5000));
        // 阿紫 is user 10002. Tapping her 已关注 button unfollows her: a 取消关注 toast appears, the label
        // becomes 关注, and the server drops 10002 from 10001's follows.
        Screen.find(follows.getWindow().getDecorView(), "已关注").performClick();
        assertTrue(Screen.waitUntil(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Screen.texts(follows).contains("关注"));
        assertFalse(Screen.server().follows("10001").contains("10002"));
        // Tapping the same row's 关注 follows again, and the server list regains 10002.
        Screen.find(follows.getWindow().getDecorView(), "关注").performClick();
        assertTrue(Screen.waitUntil(() -> Screen.texts(follows).contains("已关注"), 5000));
        assertTrue(Screen.server().follows("10001").contains("10002"));
    }

    @Test
    public void userPageShowsWorksAndCollectionsFollowsAndOpensAMessage() {
        Screen.signIn("10001", "token-10001");
        // Opens comic set 201 by its CARTOON_SETS_ID extra. The test expects its author 阿紫 at the
        // top.
        CartoonDetailActivity detail = open(CartoonDetailActivity.class, "CARTOON_SETS_ID", "201");
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("阿紫"), 5000));
        // Tapping the top author area opens her personal page.
        detail.binding.layoutTop.performClick();
        PersonalHomePageActivity page = (PersonalHomePageActivity) Screen.follow(detail);
        assertTrue(Screen.waitUntil(() -> Screen.texts(page).containsAll(Arrays.asList("阿紫", "画画的阿紫", "月下誓言", "时间旅馆", "星际旅人")), 5000));

        // The more-works row pages in the remaining works until the 全部加载完毕 marker shows. The four
        // titles checked next appear only after that load.
        page.binding.moreCartoonLayout.performClick();
        assertTrue(Screen.waitUntil(() -> Screen.texts(page).contains("全部加载完毕"), 5000));
        assertTrue(Screen.texts(page).containsAll(Arrays.asList("夏日恋曲", "便当日记", "樱花物语", "猫咪侦探")));

        // On this page followsCountText acts as the follow button. 10001 already follows 10002, so
        // the first tap unfollows and the second follows again, each checked against the server.
        page.binding.followsCountText.performClick();
        assertTrue(Screen.waitUntil(() -> "关注".equals(page.binding.followsCountText.getText().toString()), 5000));
        assertFalse(Screen.server().follows("10001").contains("10002"));
        page.binding.followsCountText.performClick();
        assertTrue(Screen.waitUntil(() -> "已关注".equals(page.binding.followsCountText.getText().toString()), 5000));
        assertTrue(Screen.server().follows("10001").contains("10002"));

        // The author's fan list shows its count in the heading, here 2.
        page.binding.btnFans.performClick();
        Activity fans = Screen.follow(page);
        assertTrue(Screen.waitUntil(() -> Screen.texts(fans).containsAll(Arrays.asList("TA的粉丝(2)", "画师小林", "读者老王")), 5000));

        // btnMessage opens a direct message screen addressed to the page's user.
        page.binding.btnMessage.performClick();
        Activity message = Screen.follow(page);
        assertTrue(message instanceof DirectMessageActivity);
        assertTrue(Screen.texts(message).contains("阿紫"));
    }

    @Test
    public void userPageWithoutWorksPagesItsCollections() {
        Screen.signIn("10001", "token-10001");
        PersonalHomePageActivity page = open(PersonalHomePageActivity.class, "AUTHOR_USER_ID", "10003");
        // User 10003 has no works, shown as count 0 and 暂无, and has three collections. At first
        // only part of them are listed, so 星际旅人 is still absent.
        assertTrue(Screen.waitUntil(() -> Screen.texts(page).containsAll(Arrays.asList("TA的作品(0)", "暂无", "TA的收藏(3)")), 5000));
        assertFalse(Screen.texts(page).contains("星际旅人"));
        // moreCollectText pages in the remaining collections.
        page.binding.moreCollectText.performClick();
        assertTrue(Screen.waitUntil(() -> Screen.texts(page).containsAll(Arrays.asList("星际旅人", "全部加载完毕")), 5000));
    }

    @Test
    public void privateMessageIsSent() {
        Screen.signIn("10001", "token-10001");
        FansActivity fans = open(FansActivity.class, null, null);
        assertTrue(Screen.waitUntil(() -> Screen.texts(fans).contains("读者老王"), 5000));
        // Looks up the 私信 button only inside 读者老王's row of the fans list, so another row's button
        // can't be hit.
        Screen.find(Screen.row(first(fans.getWindow().getDecorView(), RecyclerView.class), "读者老王"), "私信").performClick();
        DirectMessageActivity message = (DirectMessageActivity) Screen.follow(fans);
        assertTrue(Screen.texts(message).contains("读者老王"));
        message.binding.editWords.setText("你好，老王");
        // txtBtn is the message screen's send button.
        message.txtBtn.performClick();
        assertTrue(Screen.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A successful send clears the input box.
        assertEquals("", message.binding.editWords.getText().toString());
        // 读者老王 is user 10003, so the text must be stored in the 10001–10003 conversation.
        assertTrue(Screen.server().messages("10001", "10003").contains("你好，老王"));
    }

    @Test
    public void messageCenterTabsAndEditMode() {
        Screen.signIn("10001", "token-10001");
        HomeActivity home = open(HomeActivity.class, null, null);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
        Screen.settle(300);
        home.findViewById(R.id.rel_msg_center).performClick();
        MsgCenterActivity center = (MsgCenterActivity) Screen.follow(home);
        center.binding.pager.setCurrentItem(1);
        assertTrue(Screen.waitUntil(() -> Screen.texts(center).containsAll(Arrays.asList("下一话什么时候更新？", "龙之谷太好看了")), 5000));
        // txtBtn toggles edit mode: 编辑 enters it and turns into 删除, and 删除 deletes and turns back
        // into 编辑.
        assertEquals("编辑", center.txtBtn.getText().toString());
        center.txtBtn.performClick();
        assertEquals("删除", center.txtBtn.getText().toString());
        // txtBtn2 selects both comments of this tab, so the following 删除 removes them all and
        // leaves edit mode.
        center.txtBtn2.performClick();
        center.txtBtn.performClick();
        Screen.settle(200);
        assertFalse(Screen.texts(center).contains("龙之谷太好看了") || Screen.texts(center).contains("下一话什么时候更新？"));
        assertEquals("编辑", center.txtBtn.getText().toString());

        // The third tab lists notices and is loaded when it is shown.
        center.binding.pager.setCurrentItem(2);
        assertTrue(Screen.waitUntil(() -> Screen.texts(center).contains("欢迎来到漫画社区。"), 5000));
    }

    @Test
    public void reorderAloneRefiltersHomeInPlace() {
        Screen.signIn("10001", "token-10001");
        HomeActivity home = open(HomeActivity.class, null, null);
        RecyclerView feed = first(home.findViewById(R.id.swipe_refresh_layout), RecyclerView.class);
        assertTrue(Screen.waitUntil(() -> tagRows(feed).equals(Arrays.asList("推荐", "热血", "科幻")), 5000));
        openSubscribe(feed);
        SubcribeAcitivity subscribe = (SubcribeAcitivity) Screen.follow(home);
        // Only a drag is made, with no tag added or removed.
        drag(subscribe.binding.dragSortListView, 0, 1);
        subscribe.onBackPressed();
        // A pure reorder returns 1005 instead of 1006.
        assertEquals(1005, shadowOf(subscribe).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, SubcribeAcitivity.class), 1005, null);
        Screen.settle(200);
        // The rows are read once after a 200 ms settle rather than polled.
        assertEquals(Arrays.asList("推荐", "科幻", "热血"), tagRows(feed));
    }

    @Test
    public void guestIsSentToLogin() {
        // User 10004 is treated as a guest. Every action below must start LoginActivity and leave
        // the server unchanged.
        Screen.signIn("10004", "token-10004");
        HomeActivity home = open(HomeActivity.class, null, null);
        RecyclerView feed = first(home.findViewById(R.id.swipe_refresh_layout), RecyclerView.class);
        assertTrue(Screen.waitUntil(() -> Screen.texts(feed).contains("推荐"), 5000));
        openSubscribe(feed);
        // For a guest the subscribe footer opens login instead of the editor.
        assertEquals(LoginActivity.class.getName(), next(home));

        PersonalHomePageActivity page = open(PersonalHomePageActivity.class, "AUTHOR_USER_ID", "10002");
        assertTrue(Screen.waitUntil(() -> Screen.texts(page).contains("阿紫"), 5000));
        // A guest follows nobody, so the follow button reads 关注.
        assertTrue(Screen.texts(page).contains("关注"));
        page.binding.followsCountText.performClick();
        assertEquals(LoginActivity.class.getName(), next(page));
        page.binding.btnMessage.performClick();
        assertEquals(LoginActivity.class.getName(), next(page));

        DirectMessageActivity message = open(DirectMessageActivity.class, "USER_ID", "10002");
        message.binding.editWords.setText("在吗");
        message.txtBtn.performClick();
        assertEquals(LoginActivity.class.getName(), next(message));
        // The typed words stay in the box after the redirect to login.
        assertEquals("在吗", message.binding.editWords.getText().toString());
        // Nothing was stored for the guest: no follows and no messages.
        assertTrue(Screen.server().follows("10004").isEmpty());
        assertTrue(Screen.server().messages("10004", "10002").isEmpty());
    }

    @Test
    public void commentTabListsRepliesAndEditModeRules() {
        Screen.signIn("10002", "token-10002");
        MsgCenterActivity center = open(MsgCenterActivity.class, null, null);
        // For user 10002 the first tab lists replies with the commenter, the texts and the comic
        // title.
        assertTrue(Screen.waitUntil(() -> Screen.texts(center).containsAll(Arrays.asList("画师小林", "谢谢支持～", "画风好棒！", "星际旅人")), 5000));
        center.binding.pager.setCurrentItem(1);
        // Goes to the second tab and back before entering edit mode on the first.
        center.binding.pager.setCurrentItem(0);
        center.txtBtn.performClick();
        // txtBtn2 toggles select-all. The first press selects and the second clears, so 删除 is
        // disabled with nothing selected. A third press selects again and re-enables it.
        center.txtBtn2.performClick();
        center.txtBtn2.performClick();
        assertEquals("删除", center.txtBtn.getText().toString());
        assertFalse(center.txtBtn.isEnabled());
        center.txtBtn2.performClick();
        assertTrue(center.txtBtn.isEnabled());
        // Back while editing only leaves edit mode. The activity stays open and the button returns
        // to enabled 编辑.
        center.onBackPressed();
        assertFalse(center.isFinishing());
        assertEquals("编辑", center.txtBtn.getText().toString());
        assertTrue(center.txtBtn.isEnabled());

        center.txtBtn.performClick();
        // Tapping one row in edit mode selects just that reply, so 删除 removes only 谢谢支持～.
        Screen.row(first(center.binding.pager.getChildAt(0), RecyclerView.class), "谢谢支持～").performClick();
        center.txtBtn.performClick();
        Screen.settle(200);
        assertFalse(Screen.texts(center).contains("谢谢支持～"));
    }

    /** Scrolls Home's feed down to its footer and taps "订阅更多内容". */
    private static void openSubscribe(RecyclerView feed) {
        // Scrolls to the last adapter position so that the footer item is bound and laid out
        // before it is looked up from the root view.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        Screen.settle(200);
        feed.getRootView().findViewById(R.id.tv_subcribe).performClick();
        // Scrolls back to the top so that later tagRows reads see the tag rows again.
        feed.scrollToPosition(0);
    }

    /**
     * Tests that need no extra pass null for both the name and the value.
     */
    private static <T extends Activity> T open(Class<T> type, String extra, String value) {
        return Screen.open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value));
    }

    /** The class of the screen an activity started last. */
    private static String next(Activity activity) {
        // Reads the shadow's queue of started intents, taking the next one not yet read.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The tag rows Home's feed shows, in order. */
    private static List<String> tagRows(RecyclerView feed) {
        // retainAll keeps only the five tag names, in screen order and with duplicates kept: [推荐,
        // 星际旅人, 热血, 换一换] becomes [推荐, 热血].
        List<String> rows = Screen.texts(feed);
        rows.retainAll(Arrays.asList("推荐", "热血", "恋爱", "搞笑", "科幻"));
        return rows;
    }

    /**
     * Depth-first, pre-order search. The view itself is returned if it matches, otherwise the
     * first match among its children, otherwise null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A view that isn't a ViewGroup ends the loop at once, so a leaf that doesn't match gives
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags a row of a list onto another, as a finger does. */
    private static void drag(ListView list, int from, int to) {
        View source = list.getChildAt(from);
        // Presses at the row's horizontal centre. For rows 100 px high at tops 0 and 100, y is 50
        // and toY is 150.
        float x = source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // The target's centre is measured with the source row's height.
        float toY = list.getChildAt(to).getTop() + source.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move at the halfway point (100 in the example) comes 50 ms after the press, so the
        // list sees the finger travel before the release at toY.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, (y + toY) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, toY, 0));
        // Gives the list 200 ms to apply the drop before callers read the rows.
        Screen.settle(200);
    }

    /** The tag names a list shows, its rows' button words left out. */
    private static List<String> tags(ListView list) {
        List<String> texts = Screen.texts(list);
        // removeAll drops every occurrence of each button word, so only tag names are left.
        texts.removeAll(Arrays.asList("拖动", "删除", "添加"));
        return texts;
    }
}
