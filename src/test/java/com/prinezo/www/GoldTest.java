/*
 * Drives the gold mall screens end to end under Robolectric against the server object that
 * Screen.server() returns. Every test starts as user 10001 holding 500 gold. Tests open the mall
 * from the home tab or directly, act on list rows found by title text, and check both the UI
 * (toasts, row texts, button labels) and the server's gold balance. The private helpers at the end
 * locate rows, buttons and fields so every test reads the same widgets. Screen.waitUntil polls
 * because server replies arrive asynchronously.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.www.activity.AwardDetailActivity;
import com.prinezo.www.activity.CoinRecordActivity;
import com.prinezo.www.activity.ExchangeActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.MallActivity;
import com.prinezo.www.activity.MyPrizeActivity;

import java.time.Duration;
import java.util.ArrayList;

import launcher.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the gold mall and its lottery, exchange and claim, my prizes, the coin record. */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {
    static {
        // Touched in a static initializer, so it runs once when the class loads, before the runner
        // calls any @Before or test method.
        Screen.server();
    }

    /**
     * Runs before every test, so each starts signed in as 10001 with exactly 500 gold; the gold
     * assertions below are measured from this unless a test sets its own balance.
     */
    @Before
    public void signIn() {
        Screen.signIn("10001", "token-10001");
        Screen.server().setGold("10001", 500);
    }

    @Test
    public void mallFromMeListsTheItems() {
        HomeActivity home = Screen.open(HomeActivity.class, new Intent());
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Lets the tab switch and its fragment settle before the coin mall entry is looked up.
        Screen.settle(300);
        home.findViewById(R.id.rel_coin_mall).performClick();
        // follow returns the activity that home started from the click; the instanceof check
        // confirms it was the mall.
        Activity mall = Screen.follow(home);
        assertTrue(mall instanceof MallActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(mall).contains("签名画册"), 10000));
        // Rows are found by a title they contain; a plain item's action button reads 兑换, while the
        // lottery item in the next test reads 抽奖.
        assertEquals("兑换", button(mall, "钥匙扣").getText().toString());
        assertEquals("300", ((TextView) Screen.row(mall.getWindow().getDecorView(), "T恤").findViewById(R.id.tv_price)).getText().toString());
        assertTrue(Screen.texts(mall).contains("作者签名画册，开奖前参与"));
    }

    @Test
    public void lotteryEnteredShowsItsCountdownThenItsWinner() {
        Screen.server().setLotterySeconds("3", 60);
        Activity mall = openMall();
        assertEquals("抽奖", button(mall, "签名画册").getText().toString());
        button(mall, "签名画册").performClick();
        assertTrue(Screen.waitUntil(() -> countdown(mall).startsWith("开奖倒计时"), 10000));
        // Entering the draw takes 20 gold: 500 before, 480 after.
        assertEquals(480, Screen.server().gold("10001"));

        // the draw closes: the row counts down, then polls until a reload brings the winner
        Screen.server().setLotterySeconds("3", 0);
        // idleFor advances the main looper's clock by 95 seconds, enough to run out the 60-second
        // countdown the row was given and fire its later polls, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        // Either end state passes: the countdown text replaced by the winner line, or the row's
        // image button made visible.
        assertTrue(Screen.waitUntil(() -> countdown(mall).equals("中奖用户\n阿紫")
                || Screen.row(mall.getWindow().getDecorView(), "签名画册").findViewById(R.id.img_btn_perform).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void exchangeLowersGoldAndShowsInMyPrizesAndTheCoinRecord() {
        Activity mall = openMall();
        button(mall, "钥匙扣").performClick();
        ExchangeActivity exchange = (ExchangeActivity) Screen.follow(mall);
        // One press of + makes the count 2 key rings, so the balance drops 500 → 300, i.e. 100
        // each; this matches the 200 in my prizes and the -200 in the coin record.
        plus(exchange).performClick();
        submit(exchange, "上海市浦东新区2号", "200000");
        assertTrue(Screen.waitUntil(exchange::isFinishing, 10000));
        // The toast is read only after the activity finishes, so it is the success message, not a
        // validation one.
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(300, Screen.server().gold("10001"));

        // txt_btn on the mall leads to my prizes.
        mall.findViewById(R.id.txt_btn).performClick();
        Activity prizes = Screen.follow(mall);
        assertTrue(prizes instanceof MyPrizeActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(prizes).contains("待发货"), 10000));
        // shows() matches substrings, so "200" is checked only inside the pending-shipment row,
        // not across the whole screen.
        assertTrue(shows(Screen.row(prizes.getWindow().getDecorView(), "待发货"), "200"));

        // Opened directly; the coin record takes the user id through the USER_ID extra.
        Activity coins = Screen.open(CoinRecordActivity.class, new Intent().putExtra("USER_ID", "10001"));
        assertTrue(Screen.waitUntil(() -> Screen.texts(coins).contains("兑换 钥匙扣 x2"), 10000));
        assertTrue(shows(Screen.row(coins.getWindow().getDecorView(), "兑换 钥匙扣 x2"), "-200"));
    }

    @Test
    public void lotteryWinnerClaimsThePrize() {
        Screen.signIn("10003", "token-10003");
        // After opening, the list holding the 签名画册 row is scrolled to position 3 so the 手办 row is
        // laid out before it is looked up.
        Activity mall = openMall();
        ((RecyclerView) Screen.row(mall.getWindow().getDecorView(), "签名画册").getParent()).scrollToPosition(3);
        assertTrue(Screen.waitUntil(() -> Screen.texts(mall).contains("手办"), 5000));
        Screen.row(mall.getWindow().getDecorView(), "手办").findViewById(R.id.img_btn_perform).performClick();
        ExchangeActivity claim = (ExchangeActivity) Screen.follow(mall);
        // The exchange activity also serves as the claim screen, and its title shows which mode it
        // opened in; here the phone field is filled as well.
        assertEquals("领奖", claim.getTitle().toString());
        ((EditText) claim.findViewById(R.id.edit_phone)).setText("13800000003");
        submit(claim, "上海市浦东新区3号", "200000");
        assertTrue(Screen.waitUntil(claim::isFinishing, 10000));
        // @Before only sets 10001's gold, so the 30 checked for 10003 depends on whatever the
        // server holds for that user.
        assertEquals(30, Screen.server().gold("10003"));

        Activity prizes = Screen.open(MyPrizeActivity.class, new Intent());
        assertTrue(Screen.waitUntil(() -> Screen.texts(prizes).contains("手办"), 10000));
    }

    @Test
    public void awardDetailShowsTheAward() {
        Activity prizes = Screen.open(MyPrizeActivity.class, new Intent());
        // Relies on the server already holding a shipped prize for 10001, whose detail shows the
        // cost, address and postcode checked below.
        assertTrue(Screen.waitUntil(() -> Screen.texts(prizes).contains("已发货"), 10000));
        Screen.row(prizes.getWindow().getDecorView(), "已发货").performClick();
        Activity detail = Screen.follow(prizes);
        assertTrue(detail instanceof AwardDetailActivity);
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("已发货"), 10000));
        String shown = Screen.texts(detail).toString();
        // Passing the joined text as the message makes a failure print everything the detail
        // screen showed.
        assertTrue(shown, shown.contains("100金币") && shown.contains("北京市海淀区1号") && shown.contains("100000"));
    }

    @Test
    public void exchangeWithoutEnoughGoldIsRefused() {
        // Lowered to 50, under the key ring's price of 100.
        Screen.server().setGold("10001", 50);
        ExchangeActivity exchange = openExchange("钥匙扣");
        submit(exchange, "上海市浦东新区2号", "200000");
        assertTrue(Screen.waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused exchange keeps the screen open and leaves the balance at 50.
        assertFalse(exchange.isFinishing());
        assertEquals(50, Screen.server().gold("10001"));
    }

    @Test
    public void exchangeRefusesACountBelowOneAndAnInvalidAddress() {
        ExchangeActivity exchange = openExchange("钥匙扣");
        // A count of 0 and an empty count both get the same toast; it is read right away with no
        // wait.
        count(exchange).setText("0");
        submit(exchange, "上海市浦东新区2号", "200000");
        assertEquals("数量至少是1", ShadowToast.getTextOfLatestToast());
        count(exchange).setText("");
        submit(exchange, "上海市浦东新区2号", "200000");
        assertEquals("数量至少是1", ShadowToast.getTextOfLatestToast());

        count(exchange).setText("1");
        // With the count reset to 1, a five-digit postcode is refused, then an empty address with
        // a valid postcode.
        submit(exchange, "上海市浦东新区2号", "20000");
        assertEquals("邮编格式不对，请重新输入", ShadowToast.getTextOfLatestToast());
        submit(exchange, "", "200000");
        assertEquals("请输入完整的信息", ShadowToast.getTextOfLatestToast());

        // Gives any stray request time to land; gold still at 500 shows that none of the four
        // submissions reached the server.
        Screen.settle(500);
        assertFalse(exchange.isFinishing());
        assertEquals(500, Screen.server().gold("10001"));
    }

    /**
     * Opens the mall directly and waits until the 签名画册 row has loaded, failing the test after 10
     * seconds.
     */
    private static Activity openMall() {
        Activity mall = Screen.open(MallActivity.class, new Intent());
        assertTrue(Screen.waitUntil(() -> Screen.texts(mall).contains("签名画册"), 10000));
        return mall;
    }

    /**
     * Opens the mall and taps the action button in the row titled name, returning the exchange
     * screen that tap started.
     */
    private static ExchangeActivity openExchange(String name) {
        Activity mall = openMall();
        button(mall, name).performClick();
        return (ExchangeActivity) Screen.follow(mall);
    }

    /**
     * Fills the address and postcode, leaving other fields as they are, and presses submit without
     * waiting, so callers poll or read toasts themselves.
     */
    private static void submit(ExchangeActivity exchange, String address, String postcode) {
        ((EditText) exchange.findViewById(R.id.edit_address)).setText(address);
        ((EditText) exchange.findViewById(R.id.edit_postcode)).setText(postcode);
        exchange.findViewById(R.id.txt_btn).performClick();
    }

    /** The + button beside the count. */
    private static View plus(Activity exchange) {
        // Searches the whole window by content description rather than by id.
        ArrayList<View> found = new ArrayList<>();
        exchange.getWindow().getDecorView().findViewsWithText(found, "增加", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws IndexOutOfBoundsException when no view carries that description.
        return found.get(0);
    }

    private static EditText count(Activity exchange) {
        // The count field is found by position: the second child of the + button's grandparent, so
        // a layout that moves it breaks this lookup.
        return (EditText) ((ViewGroup) plus(exchange).getParent().getParent()).getChildAt(1);
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText on TextViews is a case-insensitive substring match, so "200" would
        // also match "2000".
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static TextView button(Activity mall, String name) {
        // Takes btn_perform inside the row whose text contains name; the cast assumes it is a
        // TextView.
        return (TextView) Screen.row(mall.getWindow().getDecorView(), name).findViewById(R.id.btn_perform);
    }

    private static String countdown(Activity mall) {
        // Always reads the 签名画册 row's countdown field, whatever state the draw is in.
        return ((TextView) Screen.row(mall.getWindow().getDecorView(), "签名画册").findViewById(R.id.tv_countdown)).getText().toString();
    }
}
