/*
 * Exercises chapter downloads end to end. The tests cover starting a download from a detail page
 * or a rank row, pausing and resuming it, and deleting in the download screen. They also cover
 * reading offline, deleting history, the mobile-data prompt and recovering after a failed image
 * fetch. Progress is read from Cartoon.appComponent: every finished download here reaches
 * getStatus 2, and the saved pages are counted in the app's files folder named after the sets id.
 * Helpers open the screens the way a user does, and answer or confirm taps the latest alert after
 * checking its message. Tests that take the server down turn it back on in finally.
 */
package com.prinezo.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.activity.DownloadActivity;
import com.prinezo.www.activity.HistoryRecordActivity;
import com.prinezo.www.activity.HomeActivity;
import com.prinezo.www.activity.RankActivity;
import com.prinezo.www.activity.SettingActivity;
import com.prinezo.www.widget.customimageview.FitImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.Screen;
import unnamed.BaseListFragment;
import unnamed.FragListBinding;
import unnamed.TabPagerAdapter;
import unnamed.TaskListener;
import unnamed.UltimateAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    static {
        // Runs once at class load, before any test in the class.
        Screen.server();
    }

    @Test
    public void chapterDownloadsFromTheDetailPageIntoTheAppFiles() {
        CartoonDetailActivity detail = detail("101");
        detail.binding.btnDownload.performClick();
        assertTrue(Screen.waitUntil(() -> "正在下载".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The toast comes first and the finished status later, so the two are polled separately,
        // each with its own timeout.
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus("101") == 2, 10000));
        // Comic 101 saves three pages into filesDir/101, each a non-empty .jpg file.
        File[] pages = files("101");
        assertEquals(3, pages.length);
        for (File page : pages) {
            assertTrue(page.getName().endsWith(".jpg") && page.length() > 0);
        }
        // Once finished, a tap only shows 已下载, so the toast is checked without waiting.
        detail.binding.btnDownload.performClick();
        assertEquals("已下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankRowDownloadPausesAndResumesWithProgressShown() {
        RankActivity rank = Screen.open(RankActivity.class, null);
        // More than one child means the rows have arrived.
        assertTrue(Screen.waitUntil(() -> list(rank.top100Fragment).getChildCount() > 1, 5000));
        View button = list(rank.top100Fragment).getChildAt(0).findViewById(R.id.btn_download);
        // The row's download button carries the sets id in its tag.
        String id = (String) button.getTag();
        button.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.isDownloading(id), 5000));
        assertEquals("“星际旅人” 加入下载列表", ShadowToast.getTextOfLatestToast());
        // A second tap on the same button pauses at once, so the pause toast and the state are
        // checked without waiting.
        button.performClick();
        assertEquals("已暂停", ShadowToast.getTextOfLatestToast());
        assertFalse(Cartoon.appComponent.isDownloading(id));

        DownloadActivity downloads = downloads();
        downloads.binding.pager.setCurrentItem(1);
        Screen.settle(300);
        // Pager page 1 is the in-progress tab, whose fragment is getRankFragment; its rows are
        // found by the sets id tag.
        ViewGroup downloading = list(tabs(downloads).getRankFragment());
        View row = downloading.findViewWithTag(id);
        assertEquals("暂停中", ((TextView) row.findViewById(R.id.txt_status)).getText().toString());
        List<String> progress = new ArrayList<>();
        // The listener records the row's tv_size text at each progress step, so the test checks
        // what the screen showed rather than the raw position.
        Cartoon.appComponent.addListener(new TaskListener() {
            @Override public void onProgress(String setsId, int position, int total) {
                progress.add(((TextView) row.findViewById(R.id.tv_size)).getText().toString());
            }
            @Override public void fetchImage(String setsId) { }
            @Override public void onFinished(String setsId, String savePath) { }
            @Override public void onError(String setsId, int position) { }
            @Override public void onStart(String setsId) { }
        });
        // Tapping the paused row resumes the download.
        row.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus(id) == 2, 10000));
        // Only the last three records are compared, because the steps recorded earlier depend on
        // where the pause fell.
        assertEquals(Arrays.asList("2/4", "3/4", "4/4"), progress.subList(progress.size() - 3, progress.size()));
        assertEquals("星际旅人下载完成!", ShadowToast.getTextOfLatestToast());
        // Once finished, the row leaves the in-progress list, and all four pages are on disk.
        assertNull(downloading.findViewWithTag(id));
        assertEquals(4, files(id).length);
    }

    @Test
    public void downloadScreenListsBothTabsAndDeletesTheSelectedInEditMode() {
        download("101");
        download("201");
        CartoonDetailActivity detail = detail("301");
        // 301 is started and then paused by the second tap, so the in-progress tab holds one
        // paused item next to the two finished ones.
        detail.binding.btnDownload.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.isDownloading("301"), 5000));
        detail.binding.btnDownload.performClick();
        DownloadActivity downloads = downloads();
        assertEquals("1", downloads.binding.tvNum.getText().toString());
        assertTrue(Screen.texts(downloads).containsAll(Arrays.asList("星际旅人", "猫咪侦探", "樱花物语", "暂停中")));
        // Edit mode turns txtBtn into a 删除 button that stays disabled until a row is selected, and
        // txtBtn2 into 全选.
        downloads.txtBtn.performClick();
        assertEquals(Arrays.asList("删除", "全选"), Arrays.asList(downloads.txtBtn.getText().toString(), downloads.txtBtn2.getText().toString()));
        assertFalse(downloads.txtBtn.isEnabled());
        Screen.row(list(tabs(downloads).getCartoonFragment()), "猫咪侦探").performClick();
        assertTrue(downloads.txtBtn.isEnabled());
        downloads.txtBtn.performClick();
        confirm("确定删除吗？");
        // After the confirmed delete, the screen leaves edit mode.
        assertEquals("编辑", downloads.txtBtn.getText().toString());
        assertFalse(Screen.texts(downloads).contains("猫咪侦探"));
        assertTrue(Screen.texts(downloads).contains("星际旅人"));

        downloads.binding.pager.setCurrentItem(1);
        Screen.row(list(tabs(downloads).getRankFragment()), "樱花物语").performClick();
        // Outside edit mode, tapping the paused row resumes it instead of selecting it.
        assertTrue(Cartoon.appComponent.isDownloading("301"));
        downloads.txtBtn.performClick();
        // In edit mode, back only leaves edit mode; the screen must not finish.
        downloads.onBackPressed();
        assertFalse(downloads.isFinishing());
        assertEquals("编辑", downloads.txtBtn.getText().toString());
        downloads.txtBtn.performClick();
        // 全选 selects every row and relabels itself 反选.
        downloads.txtBtn2.performClick();
        assertEquals("反选", downloads.txtBtn2.getText().toString());
        downloads.txtBtn.performClick();
        confirm("确定删除吗？");
        Screen.settle(500);
        // Deleting an active download stops it and sets its status to 3, leaving only 101 in
        // getDownloaded, since 201 was deleted earlier.
        assertFalse(Cartoon.appComponent.isDownloading("301"));
        assertFalse(Screen.texts(downloads).contains("樱花物语"));
        assertEquals(View.GONE, downloads.binding.tvNum.getVisibility());
        assertEquals(3, Cartoon.appComponent.getStatus("301"));
        assertEquals(1, Cartoon.appComponent.getDownloaded().size());
    }

    @Test
    public void downloadedChapterReadsWithTheServerDown() {
        download("101");
        DownloadActivity downloads = downloads();
        View book = Screen.row(list(tabs(downloads).getCartoonFragment()), "星际旅人");
        // With no active network and the server down, the reader can only show pages read from the
        // saved files.
        network().setActiveNetworkInfo(null);
        Screen.server().setDown(true);
        try {
            book.performClick();
            CartoonViewActivity reader = (CartoonViewActivity) Screen.follow(downloads);
            ViewGroup pages = list(reader.danmakuFragment.get());
            // One image is loaded at first, then a second after the scroll, with 第3页 shown.
            assertTrue(Screen.waitUntil(() -> images(pages) == 1, 5000));
            assertTrue(Screen.texts(reader).containsAll(Arrays.asList("《星际旅人》", "第1页")));
            // The reader's adapter holds three items, one per saved page.
            assertEquals(3, ((UltimateAdapter) ((RecyclerView) pages).getAdapter()).getItems().size());
            ((RecyclerView) pages).scrollToPosition(3);
            assertTrue(Screen.waitUntil(() -> images(pages) == 2 && Screen.texts(reader).contains("第3页"), 5000));
        } finally {
            // The server is shared by later tests, so it is always turned back on, even when an
            // assertion fails.
            Screen.server().setDown(false);
        }
    }

    @Test
    public void historyListsTheComicsReadAndDeletesTheSelectedOnes() {
        read("201");
        read("301");
        HomeActivity home = Screen.open(HomeActivity.class, null);
        home.findViewById(R.id.iv_history).performClick();
        HistoryRecordActivity history = (HistoryRecordActivity) Screen.follow(home);
        assertTrue(Screen.texts(history).containsAll(Arrays.asList("樱花物语", "猫咪侦探")));
        history.txtBtn.performClick();
        assertEquals("删除", history.txtBtn.getText().toString());
        // The records list is the fragment hosted in rel_frag.
        ViewGroup records = list(history.getSupportFragmentManager().findFragmentById(R.id.rel_frag));
        Screen.row(records, "猫咪侦探").performClick();
        assertTrue(history.txtBtn.isEnabled());
        history.txtBtn.performClick();
        Screen.settle(100);
        assertFalse(Screen.texts(history).contains("猫咪侦探"));
        assertTrue(Screen.texts(history).contains("樱花物语"));

        // A newly opened history screen must also lack the deleted comic, so the deletion outlives
        // the screen.
        HistoryRecordActivity again = Screen.open(HistoryRecordActivity.class, null);
        assertFalse(Screen.texts(again).contains("猫咪侦探"));
        assertTrue(Screen.texts(again).contains("樱花物语"));
    }

    @Test
    public void wifiOnlySwitchAsksBeforeDownloadingOverMobileData() {
        SettingActivity settings = Screen.open(SettingActivity.class, null);
        // Tapping pushSwitch makes the next download ask before using a non-wifi network, and the
        // network at this point is not wifi.
        settings.binding.pushSwitch.performClick();
        CartoonDetailActivity detail = detail("102");
        detail.binding.btnDownload.performClick();
        // Declining the prompt leaves 102 at status 3 instead of starting it.
        answer("非wifi网络会消耗用户数据流量，确定下载？", DialogInterface.BUTTON_NEGATIVE);
        Screen.settle(300);
        assertEquals(3, Cartoon.appComponent.getStatus("102"));
        detail.binding.btnDownload.performClick();
        answer("非wifi网络会消耗用户数据流量，确定下载？", DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus("102") == 2, 10000));

        // After switching the active network to a connected wifi network, the download of 201 runs
        // with no prompt.
        network().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CartoonDetailActivity other = detail("201");
        other.binding.btnDownload.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus("201") == 2, 10000));
    }

    @Test
    public void failedImageFetchStopsTheDownloadUntilItIsStartedAgain() {
        CartoonDetailActivity detail = detail("103");
        detail.binding.btnDownload.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.isDownloading("103"), 5000));
        // The server is taken down mid-download, so an image fetch fails and the download stops by
        // itself.
        Screen.server().setDown(true);
        try {
            assertTrue(Screen.waitUntil(() -> !Cartoon.appComponent.isDownloading("103"), 10000));
        } finally {
            Screen.server().setDown(false);
        }
        assertEquals("下载被强制暂停，请检查网络连接或重新下载", ShadowToast.getTextOfLatestToast());
        // A forced stop leaves status 1 and fewer than the four pages on disk.
        assertEquals(1, Cartoon.appComponent.getStatus("103"));
        assertTrue(files("103").length < 4);

        // Tapping again restarts the download, which finishes with all four pages.
        detail.binding.btnDownload.performClick();
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus("103") == 2, 10000));
        assertEquals(4, files("103").length);
    }

    /**
     * Passes the sets id as the CARTOON_SETS_ID extra. The wait result is not asserted, so a slow
     * load still returns the activity.
     */
    private static CartoonDetailActivity detail(String setsId) {
        Screen.started();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonDetailActivity.class);
        intent.putExtra("CARTOON_SETS_ID", setsId);
        CartoonDetailActivity detail = Screen.open(CartoonDetailActivity.class, intent);
        Screen.waitUntil(() -> detail.viewModel.getCartoonInfo() != null, 5000);
        return detail;
    }

    private static void download(String setsId) {
        detail(setsId).binding.btnDownload.performClick();
        // Returns only once the download has reached status 2.
        assertTrue(Screen.waitUntil(() -> Cartoon.appComponent.getStatus(setsId) == 2, 10000));
    }

    /** Opens the chapter from its detail page's cover and leaves the reader. */
    private static void read(String setsId) {
        CartoonDetailActivity detail = detail(setsId);
        detail.binding.ivCover.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The reader is built from the intent the cover tap started, not through Screen.follow.
        // Afterwards it is run through pause, stop and destroy, like leaving the screen.
        ActivityController<CartoonViewActivity> reader = Robolectric.buildActivity(CartoonViewActivity.class, next).setup();
        Screen.waitUntil(() -> images(list(reader.get().danmakuFragment.get())) > 0, 5000);
        reader.pause().stop().destroy();
    }

    private static DownloadActivity downloads() {
        Screen.started();
        HomeActivity home = Screen.open(HomeActivity.class, null);
        home.findViewById(R.id.iv_download).performClick();
        // The download entry on Home opens DownloadActivity, which is followed and returned.
        return (DownloadActivity) Screen.follow(home);
    }

    private static TabPagerAdapter tabs(DownloadActivity downloads) {
        return (TabPagerAdapter) downloads.binding.pager.getAdapter();
    }

    private static ViewGroup list(Object fragment) {
        // Unwraps the fragment's FragListBinding down to the RecyclerView inside its
        // UltimateRecyclerView. The fragment must be a BaseListFragment with that binding, or a
        // ClassCastException is thrown.
        return ((FragListBinding) ((BaseListFragment) fragment).binding).ultRv.mRecyclerView;
    }

    /** Page images that show a picture. */
    private static int images(View view) {
        // A FitImageView counts 1 only if its drawable is a BitmapDrawable. Any other view that is
        // not a ViewGroup fails the loop test and counts 0, and a ViewGroup adds up its children
        // recursively.
        if (view instanceof FitImageView) {
            return ((FitImageView) view).getDrawable() instanceof BitmapDrawable ? 1 : 0;
        }
        int shown = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += images(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    private static ShadowConnectivityManager network() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static File[] files(String setsId) {
        // listFiles gives null when the folder is missing, so an empty array is returned and
        // length checks read 0.
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), setsId).listFiles();
        return files == null ? new File[0] : files;
    }

    private static void confirm(String message) {
        answer(message, DialogInterface.BUTTON_POSITIVE);
        // Taps the positive button, then settles 100 ms so the screen reacts before the next
        // check.
        Screen.settle(100);
    }

    private static void answer(String message, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Asserts the message text before tapping, so the wrong dialog fails loudly instead of
        // being answered.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
    }
}
