package unnamed;

import android.util.Log;

/**
 * Writes the app's debug and error lines to logcat under one tag.
 */
public class LogUtil {
    private static final String TAG = "Cartoon";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String tag, Exception e) {
        Log.e(tag, e.getMessage(), e);
    }
}
