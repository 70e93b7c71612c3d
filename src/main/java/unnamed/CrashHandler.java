/*
 * Replaces the process-wide handler for uncaught exceptions. init picks a log directory and
 * installs this object, keeping the previous handler. When a thread dies with a non-null
 * throwable, the handler starts a thread that shows a toast, then writes device details and the
 * stack trace to a timestamped file on the dying thread. After that it relaunches SplashActivity
 * in a new task and kills the process. init has to run before any crash so that context and logDir
 * are set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.prinezo.www.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();
    /**
     * Created lazily by getInstance; with the constructor private, init is the only way to give
     * the instance its context.
     */
    private static CrashHandler INSTANCE;
    Context context;
    private String logDir;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        if (INSTANCE == null)
            INSTANCE = new CrashHandler();
        return INSTANCE;
    }

    private CrashHandler() {
    }

    public void init(Context context) {
        this.context = context;
        setupLogDir();
        // The previous default handler is kept so that a null throwable can still be passed on to
        // it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void setupLogDir() {
        boolean hasSDCard = Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
        if (hasSDCard) {
            try {
                final File dir = context.getApplicationContext()
                        .getExternalFilesDir(null);
                // Uses the app-specific external files directory if it exists or can be created;
                // otherwise falls back to internal storage.
                if (dir != null && (dir.exists() || dir.mkdirs())) {
                    logDir = dir.getAbsolutePath() + "/log/";
                    ensureLogDir();
                } else {
                    useInternalLogDir();
                }
            } catch (Exception ignored) {
            }
        } else {
            useInternalLogDir();
        }
    }

    private void useInternalLogDir() {
        logDir = context.getApplicationContext().getFilesDir().getAbsolutePath()
                + "/log/";
        ensureLogDir();
    }

    private void ensureLogDir() {
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // handleException returns false only for a null throwable, so delegation happens only then
        // and only if a previous handler exists; a null throwable with no previous handler also
        // takes the restart branch.
        if (!handleException(throwable) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK is needed because the stored context need not be an Activity, and starting
            // an activity from a non-Activity context requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The restart intent is sent first, then the current process is ended.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        } else {
            // The toast thread starts before the file is written, so its message can appear while
            // the dying thread blocks on file I/O.
            new LogWriterThread(this).start();
            String deviceInfo = collectDeviceInfo(context);
            saveCrashLog(deviceInfo, throwable);
            return true;
        }
    }

    private String saveCrashLog(String deviceInfo, Throwable throwable) {
        String logFileName = null;
        FileOutputStream fos = null;
        // The text starts with the device info, then the throwable's trace, then the trace of each
        // nested cause in turn.
        StringBuffer sb = new StringBuffer(deviceInfo);
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        try {
            // A millisecond timestamp gives names of the form crash-yyyy_MM_dd_HH_mm_ss_SSS.log,
            // so two crashes within the same second get separate files.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss_SSS");
            String time = simpleDateFormat.format(new Date());
            logFileName = "crash-" + time + ".log";
            File dir = new File(logDir);
            // Created again here in case the directory was removed after init.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            fos = new FileOutputStream(logDir + "/" + logFileName);
            // getBytes encodes with the platform default charset.
            fos.write(sb.toString().getBytes());
            // Returns the file name on success; any failure is logged and null is returned.
            return logFileName;
        } catch (Exception e) {
            LogUtil.error(TAG, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.error(TAG, e);
                }
            }
        }
        return null;
    }


    public static String collectDeviceInfo(Context context) {
        Map<String, String> devInfos = new HashMap<>();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                devInfos.put("versionName", versionName);
                devInfos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e);
        }
        // Reads every declared field of Build by reflection; get(null) reads the static values,
        // and a field that fails, such as one holding null, is logged and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                devInfos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                LogUtil.error(TAG, e);
            }
        }

        // Records the current user's id, or the text "null" when there is no current user.
        devInfos.put("uid=", UserManager.getCurrentUser() == null
                ? "null" : UserManager.getCurrentUser().getUserId());

        StringBuffer sb = new StringBuffer();
        // HashMap iteration has no fixed order, so the lines are not in a stable order from one
        // crash to the next.
        for (Map.Entry<String, String> entry : devInfos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        // The block is wrapped in start and end markers followed by a blank line, which separates
        // it from the stack trace appended after it.
        String deviceStr = "【deviceinfo start】" + "\n" + sb.toString() + "【deviceinfo end】" + "\n" + "\n";
        return deviceStr;
    }

}
