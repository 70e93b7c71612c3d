/*
 * Static helpers shared across the app: converting between dp and pixels, turning Unix timestamps
 * into Chinese relative-time text, formatting durations and byte sizes, showing or hiding the soft
 * keyboard, reading external storage size, checking connectivity and checking text for XML
 * characters. It also drives sharing. share opens the ShareSDK one-key panel and registers two
 * hooks: a ShareContentCustomizer that calls reportSocialShare for analytics, and a
 * ShareResultCallback whose onResult calls shareWithResult. shareWithResult forwards to
 * QqShareHelper with a ShareListener that shows toasts. Methods that need the current user read it
 * from UserManager.getCurrentUser().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.social.UMPlatformData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */

public class AppUtils {

    /**
     * Cached screen density, zero until getDensity first reads it; later calls then skip the
     * resource lookup.
     */
    private static float density;

    /**
     * Fills the cache from the first Context passed in. Any value at or below zero counts as not
     * yet loaded, so the lookup repeats until a positive density has been stored.
     */
    public static float getDensity(Context context) {
        if (density <= 0)
            density = context.getResources().getDisplayMetrics().density;
        return density;
    }

    /**
     * Multiplies by the density and truncates toward zero: 3dp at density 1.5 gives 4.5 and
     * returns 4. Unlike getDensity, it reads the density on every call.
     */
    public static int dpToPx(Context context, int dp) {
        float px = dp * (context.getResources().getDisplayMetrics().density);
        return (int) px;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest whole number: 100px at
     * density 3 gives 33.33 + 0.5 and returns 33.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 格式化连载时间
     *
     * @param timeSeconds 秒
     * @return 例如三分钟前
     */
    public static String formatUnixSecondsString(String timeSeconds) {
        // Null or empty input yields an empty string. Otherwise Long.valueOf parses the seconds,
        // throwing NumberFormatException on non-numeric text, and the value is scaled to
        // milliseconds.
        return TextUtils.isEmpty(timeSeconds) ? "" : formatMillisAsRelative(Long.valueOf(timeSeconds)
                * 1000);
    }

    /**
     * Seconds times 1000 is computed in long arithmetic, so large timestamps do not overflow.
     */
    public static String formatUnixSeconds(long timeSeconds) {
        return formatMillisAsRelative(timeSeconds * 1000);
    }

    /**
     * Picks a bucket by elapsed time: up to 60 s, under an hour, under a day, up to seven days, or
     * else an absolute date. A timestamp in the future gives a negative difference and falls into
     * the first bucket, 刚刚.
     */
    private static String formatMillisAsRelative(long timeMillis) {
        String result;
        long now = System.currentTimeMillis();
        long latterTimeMillis = now - timeMillis;
        if (latterTimeMillis <= 60 * 1000) {
            result = "刚刚";
        } else if (latterTimeMillis < 60 * 60 * 1000) {
            // Whole minutes, truncated: 150 000 ms elapsed gives 2分钟前.
            result = String.format(Locale.getDefault(), "%1$d分钟前", latterTimeMillis / (60 * 1000));
        } else if (latterTimeMillis < 60 * 60 * 24 * 1000) {
            // Less than 24 hours can still cross midnight, so the day of year of now and of the
            // timestamp are compared. A timestamp at 23:00 seen at 01:00 reads 昨天 rather than
            // 2小时前.
            Calendar nowTime = Calendar.getInstance();
            nowTime.setTimeInMillis(now);
            int nowDay = nowTime.get(Calendar.DAY_OF_YEAR);
            Calendar dealTiem = Calendar.getInstance();
            dealTiem.setTimeInMillis(timeMillis);
            int dealDay = dealTiem.get(Calendar.DAY_OF_YEAR);
            if (nowDay != dealDay) {
                result = "昨天";
            } else
                result = String.format(Locale.getDefault(), "%1$d小时前", latterTimeMillis / (60 * 60 * 1000));
        } else if (latterTimeMillis <= 7 * 24 * 60 * 60 * 1000) {
            // Counts elapsed whole days, and exactly one day (24 to under 48 hours) reads 昨天. For
            // example, 50 hours gives 2 and 2天前. The seven-day bound is computed in int and fits,
            // at 604 800 000.
            result = latterTimeMillis / (60 * 60 * 24 * 1000) == 1 ? "昨天" :
                    String.format(Locale.getDefault(), "%1$d天前", latterTimeMillis / (24 * 60 * 60 * 1000));
        } else {
            // Beyond seven days the date is printed, and the year is included only when it differs
            // from the current year.
            Calendar nowTime = Calendar.getInstance();
            nowTime.setTimeInMillis(now);
            int nowYear = nowTime.get(Calendar.YEAR);
            Calendar dealTiem = Calendar.getInstance();
            dealTiem.setTimeInMillis(timeMillis);
            int dealYear = dealTiem.get(Calendar.YEAR);
            SimpleDateFormat sdf = nowYear != dealYear ? new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
                    : new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.getDefault());
            // Formatting uses the default time zone and locale, with a new formatter built on
            // every call.
            result = sdf.format(new Date(timeMillis));
        }
        return result;
    }

    /**
     * 格式化播放时长
     *
     * @param seconds 播放时长 秒
     * @return 例如 3天5小时6分6秒
     */
    public static String formatDuration(int seconds) {
        // Splits the value into days, hours, minutes and seconds by successive subtraction. For
        // example, 273 966 s gives 3天4小时6分6秒. All four fields are always printed, so 59 gives
        // 0天0小时0分59秒.
        int day = seconds / (24 * 3600);
        int hour = (seconds - day * 24 * 3600) / 3600;
        int minute = (seconds - day * 24 * 3600 - hour * 3600) / 60;
        int second = (seconds - day * 24 * 3600 - hour * 3600) % 60;
        return String.format(Locale.getDefault(), "%1$d天%2$d小时%3$d分%4$d秒", day, hour, minute, second);
    }

    /**
     * 判断userId是否为当前用户
     *
     * @param userId 用户id
     * @return 是、否
     */
    public static boolean isCurrentUser(String userId) {
        // TextUtils.equals treats two nulls as equal, so a null userId matches when the current
        // user's id is also null.
        return TextUtils.equals(userId, UserManager.getCurrentUser().getUserId());
    }

    /**
     * 隐藏键盘
     *
     * @param input EditText
     */
    public static void hideKeyboard(EditText input) {
        InputMethodManager imm = (InputMethodManager) input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no argument reports whether any input method is active; when none is,
        // nothing is hidden.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(input.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 控制键盘显示隐藏
     *
     * @param input EditText
     * @param isShow 是否显示
     */
    public static void setKeyboardVisible(EditText input, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as the else branch
            // does.
            imm.showSoftInput(input, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    /**
     * 外部SD卡是否存在
     */
    public static boolean isExternalStorageMounted() {
        // Only the exact MEDIA_MOUNTED state counts; a read-only mount reports a different state
        // and is treated as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取可用外部存储空间，未挂载时返回-1
     */
    public static long getAvailableStorageBytes() {
        long availableSpare;
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // The int block size and block count are held as longs before multiplying, so large
            // volumes do not overflow int.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            availableSpare = availableBlocks * blockSize;
        } else {
            // -1 marks an unmounted card, so callers must check for it before formatting the
            // result.
            availableSpare = -1;
        }
        return availableSpare;
    }

    /**
     * 获取全部外部存储空间，未挂载时返回-1
     */
    public static long getTotalStorageBytes() {
        // Uses the same calculation as getAvailableStorageBytes, but with getBlockCount for the
        // whole volume; an unmounted card still gives -1.
        long availableSpare;
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            availableSpare = totalBlocks * blockSize;
        } else {
            availableSpare = -1;
        }
        return availableSpare;
    }

    /**
     * 格式化 size 为 *.*G
     */
    public static String formatGigabytes(long size) {
        // Divides in float by 1024 three times: 1 610 612 736 bytes gives 1.5 and returns "1.5G".
        // The decimal separator follows the device locale.
        float value = (float) size / 1024 / 1024 / 1024;
        return String.format(Locale.getDefault(), "%1$.1fG", value);
    }

    /**
     * 一键分享
     */
    public static void share(Activity activity, String title, String summary, String imageUrl, String url) {
        // 初始化SDK
        ShareSDK.initSDK(activity);

        // Every panel setting comes from the arguments, except the fixed comment text and the site
        // name read from app_name. url is reused as the title link, the content link and the site
        // link.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(title);
        // titleUrl 标题跳转链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(summary);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称
        oks.setSite(activity.getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.setShareContentCustomizeCallback(ShareContentCustomizer.create(activity));
        // The customizer runs for the chosen platform before sending. The result callback passes
        // the chosen platform code to shareWithResult.
        oks.show(activity, ShareResultCallback.create(activity, title, summary, imageUrl, url));
    }

    /**
     * Maps the ShareSDK platform name to the matching Umeng medium and logs a social event with
     * the current user's id. Names other than the four listed are not reported, and shareParams is
     * not read.
     */
    static void reportSocialShare(Activity activity, Platform platform, Platform.ShareParams shareParams) {
        if ("Wechat".equals(platform.getName())) {
            MobclickAgent.onSocialEvent(activity, new UMPlatformData(UMPlatformData.UMedia.WEIXIN_FRIENDS, UserManager.getCurrentUser().getUserId()));
        } else if ("WechatMoments".equals(platform.getName())) {
            MobclickAgent.onSocialEvent(activity, new UMPlatformData(UMPlatformData.UMedia.WEIXIN_CIRCLE, UserManager.getCurrentUser().getUserId()));
        } else if ("SinaWeibo".equals(platform.getName())) {
            MobclickAgent.onSocialEvent(activity, new UMPlatformData(UMPlatformData.UMedia.SINA_WEIBO, UserManager.getCurrentUser().getUserId()));
        } else if ("QQ".equals(platform.getName())) {
            MobclickAgent.onSocialEvent(activity, new UMPlatformData(UMPlatformData.UMedia.TENCENT_QQ, UserManager.getCurrentUser().getUserId()));
        }

    }

    /**
     * Each call creates a new ShareListener for toast feedback. Code 1 goes to QQ and 2 to Qzone;
     * any other code does nothing.
     */
    static void shareWithResult(Activity activity, String title, String summary, String imageUrl, String url, int platform) {
        ShareListener listener = new ShareListener(activity);
        if (platform == 1) {
            QqShareHelper.shareToQq(activity, title, summary, imageUrl, url, listener);
        } else if (platform == 2) {
            QqShareHelper.shareToQzone(activity, title, summary, imageUrl, url, listener);
        }
    }

    /**
     * 判断WiFi网络是否可用
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // When there is no active network, getActiveNetworkInfo returns null and the result is
        // false. Only the Wi-Fi type counts, not mobile or Ethernet.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 检测网络是否可用。
     */
    public static boolean checkNetworkConnected() {
        // Uses the application instance, so no Context is needed. Whenever it returns false, it
        // also shows a toast as a side effect.
        ConnectivityManager cm = (ConnectivityManager) Cartoon.getInstance().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected()) {
            return true;
        } else {
            ToastUtils.show(Cartoon.getInstance(), "请检查网络是否连接。");
            return false;
        }
    }

    /**
     * xml中不合法字符。
     */
    public static boolean containsInvalidChar(String text) {
        // Stops at the first char that isValidXmlChar rejects. An empty string returns false, and
        // a null string throws.
        int length = text.length();
        boolean contains = false;
        for (int i = 0; i < length; i++) {
            boolean valid = isValidXmlChar(text.charAt(i));
            if (!valid) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * 判断字符是否为XML合法字符。
     */
    private static boolean isValidXmlChar(char ch) {
        // Tests one UTF-16 char against the listed ranges. Control chars below 0x20 other than
        // tab, line feed and carriage return are rejected, as are 0xFFFE and 0xFFFF.
        return ch == 0x9
                || ch == 0xA
                || ch == 0xD
                || (ch >= 0x20 && ch <= 0xD7FF)
                || (ch >= 0xE000 && ch <= 0xFFFD)
                || (ch >= 0x10000 && ch <= 0x10FFFF);
    }

}
