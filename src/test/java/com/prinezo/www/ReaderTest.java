/*
 * Covers reading a comic set under Robolectric: the detail screen, the page reader, downloads,
 * danmaku and comments. Each test signs in a user, then detail() starts the app and opens
 * CartoonDetailActivity for a set id. reader() and comments() build on detail() to reach the
 * reader or the comment list. Pages and comments are counted through UltimateViewAdapter. Comments
 * and image requests are checked on Screen.server() after actions such as sending a danmaku or
 * posting a reply.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.activity.CommentListActivity;
import com.prinezo.www.model.CartoonImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import launcher.Screen;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import unnamed.UltimateAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    static {
        // Touched in a static initializer, so it runs once when the class loads, before any test.
        Screen.server();
    }

    @Test
    public void episodeOpensTheReaderWithItsPages() {
        Screen.signIn("10001", "token-10001");
        CartoonDetailActivity detail = detail("101");
        // lvSelectNum holds one child per episode, and the child whose number reads 2 is clicked.
        ViewGroup sets = detail.binding.lvSelectNum;
        for (int i = 0; i < sets.getChildCount(); i++) {
            TextView num = (TextView) sets.getChildAt(i).findViewById(R.id.cb_select_num);
            if (num.getText().toString().equals("2")) {
                num.performClick();
            }
        }
        // Choosing episode 2 shows its 第2话 title; the cover then opens the reader on that episode.
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("第2话"), 5000));
        detail.binding.ivCover.performClick();
        CartoonViewActivity reader = (CartoonViewActivity) Screen.follow(detail);
        // Episode 2 has 3 pages, the set title is shown in 《》, and the pages are labelled from
        // 第1页.
        assertTrue(Screen.waitUntil(() -> count(pages(reader)) == 3, 5000));
        assertTrue(Screen.texts(reader).contains("《星际旅人》"));
        assertTrue(Screen.texts(reader).contains("第1页"));
        // The adapter's first item is image 102-1, so choosing episode 2 of set 101 loaded the
        // pages of 102.
        assertEquals("102-1", ((CartoonImageInfo) ((UltimateAdapter) pages(reader).getAdapter()).getItems().get(0)).getImageId());
    }

    @Test
    public void readingPositionIsKeptAndRestored() {
        Screen.signIn("10001", "token-10001");
        ActivityController<CartoonViewActivity> first = reader("103");
        assertTrue(Screen.waitUntil(() -> count(pages(first.get())) == 4, 5000));
        ((LinearLayoutManager) pages(first.get()).getLayoutManager()).scrollToPositionWithOffset(3, 0);
        // After scrolling to page index 3 with no offset and settling, the activity is taken
        // through pause, stop and destroy before a second reader opens on the same set.
        Screen.settle(300);
        first.pause().stop().destroy();

        ActivityController<CartoonViewActivity> again = reader("103");
        // The new reader must come back with index 3 as its first visible page.
        assertTrue(Screen.waitUntil(() -> firstVisible(again.get()) == 3, 5000));
    }

    @Test
    public void collectFromTheReader() {
        Screen.signIn("10001", "token-10001");
        // The collect state is read first so the test works from either state: the click must flip
        // it, and the button must show the drawable for the new state (ic_watch_collect_sel once
        // collected).
        boolean before = Screen.server().collects("10001", "201");
        CartoonViewActivity reader = reader("201").get();
        reader.binding.btnCollect.performClick();
        assertTrue(Screen.waitUntil(() -> Screen.server().collects("10001", "201") != before, 5000));
        assertTrue(Screen.waitUntil(() -> shadowOf(reader.binding.btnCollect.getDrawable()).getCreatedFromResId()
                == (before ? R.drawable.ic_watch_collect : R.drawable.ic_watch_collect_sel), 3000));
    }

    @Test
    public void danmakuShownHiddenShownAndSent() {
        Screen.signIn("10001", "token-10001");
        CartoonViewActivity reader = reader("101").get();
        // Row 1's danmaku view is filled with its page's comments, among them 这里好燃.
        assertTrue(Screen.waitUntil(() -> danmaku(reader, 1).contains("这里好燃"), 6000));

        // The checkbox hides the danmaku view (GONE), and a second click shows it again with its
        // danmaku back.
        reader.binding.checkboxDanmu.performClick();
        assertTrue(Screen.waitUntil(() -> danmakuView(reader, 1).getVisibility() == View.GONE, 3000));
        reader.binding.checkboxDanmu.performClick();
        assertTrue(Screen.waitUntil(() -> danmakuView(reader, 1).getVisibility() == View.VISIBLE
                && danmaku(reader, 1).contains("这里好燃"), 5000));

        // Tapping row 1 picks the page the danmaku is sent on, and an empty send is refused.
        row(reader, 1).performClick();
        reader.binding.btnSend.performClick();
        assertEquals("请输入要发送的弹幕！！！", ShadowToast.getTextOfLatestToast());
        reader.binding.editDanmu.setText("好燃好燃");
        reader.binding.btnSend.performClick();
        assertTrue(Screen.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The server records the danmaku as a comment on set 101 with cartoon_image_id 101-1, and
        // the row's danmaku view shows it too.
        Map<String, Object> sent = last(Screen.server().comments("101"));
        assertEquals("好燃好燃", sent.get("content"));
        assertEquals("101-1", sent.get("cartoon_image_id"));
        assertTrue(danmaku(reader, 1).contains("好燃好燃"));
    }

    @Test
    public void downloadedPagesAreReadFromTheirFiles() {
        Screen.signIn("10001", "token-10001");
        CartoonDetailActivity detail = detail("302");
        detail.binding.btnDownload.performClick();
        // Waits up to 15 seconds for appComponent to report status 2 for set 302 before opening
        // the reader.
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus("302") == 2, 15000));
        detail.binding.ivCover.performClick();
        CartoonViewActivity reader = (CartoonViewActivity) Screen.follow(detail);
        assertTrue(Screen.waitUntil(() -> count(pages(reader)) == 3, 5000));
        // The page image is the first child of the first child of row 1.
        ImageView page = (ImageView) ((ViewGroup) ((ViewGroup) row(reader, 1)).getChildAt(0)).getChildAt(0);
        // Robolectric gives createdFromResId -1 to a drawable not built from a resource, so the
        // page shows a loaded image rather than a resource drawable.
        assertTrue(Screen.waitUntil(() -> page.getDrawable() != null
                && shadowOf(page.getDrawable()).getCreatedFromResId() == -1, 5000));
        // A page without its file is asked for as the "!t800x450.jpg" thumbnail; these have files.
        for (String path : Screen.server().imageRequests()) {
            assertFalse(path, path.startsWith("/image/page/302-") && path.endsWith("!t800x450.jpg"));
        }
    }

    @Test
    public void commentsArePaged() {
        Screen.signIn("10001", "token-10001");
        // Comments are added until set 301 has at least 12, more than the first load of 10.
        while (Screen.server().comments("301").size() < 12) {
            Screen.server().addComment("301", "10002", "第" + Screen.server().comments("301").size() + "条");
        }
        CommentListActivity comments = comments("301");
        RecyclerView list = ((UltimateRecyclerView) comments.findViewById(R.id.ult_rv)).mRecyclerView;
        // The first load shows 10; scrolling to the last item loads the rest, and the count must
        // then equal the server's total.
        assertTrue(Screen.waitUntil(() -> count(list) == 10, 5000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screen.waitUntil(() -> count(list) == Screen.server().comments("301").size(), 5000));
    }

    @Test
    public void postACommentAndAReply() {
        Screen.signIn("10002", "token-10002");
        CommentListActivity comments = comments("201");
        comments.binding.editComment.setText("第一话好看");
        comments.binding.btnSend.performClick();
        assertTrue(Screen.waitUntil(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Screen.waitUntil(() -> Screen.texts(comments).contains("第一话好看"), 5000));
        // A plain comment is stored without a reply_comment_id.
        assertNull(last(Screen.server().comments("201")).get("reply_comment_id"));

        // Tapping a comment fills the input with a reply prefix naming that comment's author.
        Screen.row(comments.findViewById(R.id.ult_rv), "橘猫太可爱了").performClick();
        assertEquals(" 回复 画师小林：", comments.binding.editComment.getText().toString());
        comments.binding.btnSend.performClick();
        // The prefix alone does not count toward the 2-character minimum, and text without the
        // prefix is rejected as a bad format.
        assertEquals("请输入至少2个字符", ShadowToast.getTextOfLatestToast());
        comments.binding.editComment.setText("谢谢分享");
        comments.binding.btnSend.performClick();
        assertEquals("输入格式有误", ShadowToast.getTextOfLatestToast());
        comments.binding.editComment.setText(" 回复 画师小林：谢谢分享");
        comments.binding.btnSend.performClick();
        // The stored content drops the prefix, the list shows the reply as 回复name:text, and
        // reply_user_id is the replied comment's author, 10001.
        assertTrue(Screen.waitUntil(() -> Screen.texts(comments).contains("回复画师小林:谢谢分享"), 5000));
        Map<String, Object> reply = last(Screen.server().comments("201"));
        assertEquals("谢谢分享", reply.get("content"));
        assertEquals("10001", reply.get("reply_user_id"));
    }

    @Test
    public void commentAndReplyOnTheDetailPage() {
        Screen.signIn("10002", "token-10002");
        CartoonDetailActivity detail = detail("202");
        detail.binding.editComment.setText("第二话来了");
        detail.binding.tvSend.performClick();
        // the input itself holds the text until the post succeeds and clears it
        assertTrue(Screen.waitUntil(() -> detail.binding.editComment.length() == 0 && Screen.texts(detail).contains("第二话来了"), 5000));
        assertEquals("第二话来了", last(Screen.server().comments("202")).get("content"));

        // Signs in as 10001, then replies to the first top comment, the one 10002 posted above.
        Screen.signIn("10001", "token-10001");
        detail.binding.layoutTopComment.getChildAt(0).performClick();
        // append keeps the reply prefix that the tap placed in the input.
        detail.binding.editComment.append("欢迎");
        detail.binding.tvSend.performClick();
        assertTrue(Screen.waitUntil(() -> Screen.texts(detail).contains("回复阿紫:欢迎"), 5000));
        Map<String, Object> reply = last(Screen.server().comments("202"));
        assertEquals("欢迎", reply.get("content"));
        assertEquals("10002", reply.get("reply_user_id"));
    }

    @Test
    public void shortCommentIsRefusedAndGuestIsSentToLogin() {
        Screen.signIn("10001", "token-10001");
        CommentListActivity comments = comments("202");
        // The server's count is taken first and must be unchanged after the two short sends and a
        // 500 ms settle.
        int before = Screen.server().comments("202").size();
        comments.binding.btnSend.performClick();
        assertEquals("请输入至少2个字符", ShadowToast.getTextOfLatestToast());
        comments.binding.editComment.setText("好");
        comments.binding.btnSend.performClick();
        assertEquals("请输入至少2个字符", ShadowToast.getTextOfLatestToast());
        Screen.settle(500);
        assertEquals(before, Screen.server().comments("202").size());

        // As 10004 the send starts LoginActivity instead of posting.
        Screen.signIn("10004", "token-10004");
        comments.binding.editComment.setText("游客说两句");
        comments.binding.btnSend.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts the app, opens the detail screen for setsId through the CARTOON_SETS_ID extra, and
     * waits up to 5 seconds for its title text.
     */
    private static CartoonDetailActivity detail(String setsId) {
        Screen.started();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonDetailActivity.class);
        intent.putExtra("CARTOON_SETS_ID", setsId);
        CartoonDetailActivity detail = Screen.open(CartoonDetailActivity.class, intent);
        Screen.waitUntil(() -> detail.binding.tvTitle.getText().length() > 0, 5000);
        return detail;
    }

    /**
     * Taps the detail screen's cover and builds the reader from the intent that tap started, so
     * the caller holds an ActivityController to drive the reader's lifecycle; then waits up to 5
     * seconds for at least one page.
     */
    private static ActivityController<CartoonViewActivity> reader(String setsId) {
        CartoonDetailActivity detail = detail(setsId);
        detail.binding.ivCover.performClick();
        ActivityController<CartoonViewActivity> reader = Robolectric.buildActivity(CartoonViewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        Screen.waitUntil(() -> count(pages(reader.get())) > 0, 5000);
        return reader;
    }

    /**
     * Opens the comment list from the detail screen's comment button and allows 500 ms for its
     * first load.
     */
    private static CommentListActivity comments(String setsId) {
        CartoonDetailActivity detail = detail(setsId);
        detail.binding.btnComment.performClick();
        CommentListActivity comments = (CommentListActivity) Screen.follow(detail);
        Screen.settle(500);
        return comments;
    }

    /**
     * The pages live in the RecyclerView inside the UltimateRecyclerView.
     */
    private static RecyclerView pages(CartoonViewActivity reader) {
        return ((UltimateRecyclerView) reader.findViewById(R.id.ult_rv)).mRecyclerView;
    }

    /**
     * Counts data items through getAdapterItemCount rather than the RecyclerView's getItemCount.
     */
    private static int count(RecyclerView list) {
        return ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount();
    }

    private static int firstVisible(CartoonViewActivity reader) {
        return ((LinearLayoutManager) pages(reader).getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, which
     * makes this throw NullPointerException.
     */
    private static View row(CartoonViewActivity reader, int position) {
        return pages(reader).findViewHolderForAdapterPosition(position).itemView;
    }

    private static DanmakuView danmakuView(CartoonViewActivity reader, int position) {
        return (DanmakuView) row(reader, position).findViewById(R.id.danmu);
    }

    /**
     * Collects each danmaku's text through String.valueOf, so a null text becomes "null".
     */
    private static List<String> danmaku(CartoonViewActivity reader, int position) {
        List<String> texts = new ArrayList<>();
        for (BaseDanmaku danmaku : danmakuView(reader, position).getDanmakus()) {
            texts.add(String.valueOf(danmaku.text));
        }
        return texts;
    }

    /**
     * Takes the list's last element as the newest comment; an empty list throws.
     */
    private static Map<String, Object> last(List<Map<String, Object>> comments) {
        return comments.get(comments.size() - 1);
    }
}
