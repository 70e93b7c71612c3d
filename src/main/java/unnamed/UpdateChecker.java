/*
 * Checks a server for a newer app version, prompts the user, downloads the APK and hands it to the
 * package installer. When needed, checkUpdate fetches AppUpdateInfo through an Rx chain that ends
 * in handleUpdateInfo, which copies its fields into static state and may call showUpdateDialog.
 * The prompt's buttons route through listener classes to onDownloadClick or onExitClick.
 * onDownloadClick opens the progress dialog and runs UpdateDownloader on a new thread, which talks
 * back only through static fields and progressHandler; that handler's message 2 calls installApk.
 * All state is static and shared by every call.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.AppUpdateInfo;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateChecker {
    private static int versionCode;

    private static String updateContent;

    static String downloadUrl;

    private static int forceUpdate;

    private static Dialog confirmDialog;

    public static AppUpdateInfo updateInfo;

    private static Dialog progressDialog;

    static ProgressBar progressBar;

    static int downloadProgress;

    static boolean downloadCancelled = false;

    private static Thread downloadThread;

    private static String versionName;

    public static void checkUpdate(Context pContext, final boolean pIsForce, final boolean pCheckAnyway) {
        try {
            PackageInfo pinfo = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0);
            String versionName = pinfo.versionName;
            String pName = pinfo.packageName;
            final int localVersionCode = pinfo.versionCode;

            // Only a cached updateInfo newer than the installed build skips the request. Example:
            // local 12 and cached 15 gives no request, and the prompt appears only if pIsForce;
            // cached 12, or nothing cached, fetches again. In the skip case the prompt's text is
            // already filled, because handleUpdateInfo sets it whenever the stored version
            // exceeded the local one.
            if (updateInfo == null || localVersionCode >= updateInfo.getVersionCode()) {
                ApiClient.apiService.getAppUpdate()
                        .map(UpdateInfoMapper.getInstance())
                        .compose(RxSchedulers.ioMainTransformer())
                        .subscribe(UpdateInfoCallback.create(localVersionCode, pIsForce, pContext, pCheckAnyway), UpdateErrorAction.getInstance());
            } else {
                if (pIsForce) {
                    showUpdateDialog(pContext);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    static AppUpdateInfo parseUpdateInfo(Response response) {
        return (AppUpdateInfo) ApiClient.unwrapResponse(response);
    }

    static void handleUpdateInfo(int pLocalVersionCode, boolean pIsForce, Context pContext, boolean pCheckAnyway, AppUpdateInfo pUpdateInfo) {
        // updateInfo is cached before the version test, so an up-to-date answer is kept too;
        // checkUpdate then sees local >= cached and asks the server again next time.
        updateInfo = pUpdateInfo;
        if (pLocalVersionCode >= updateInfo.getVersionCode()) {
            if (pCheckAnyway) {
                ToastUtils.show(pContext, "当前已是最新版");
            }
            return;
        }
        downloadUrl = updateInfo.getDownloadUrl();
        versionCode = updateInfo.getVersionCode();
        updateContent = updateInfo.getUpdateContent();
        versionName = updateInfo.getVersionName();
        forceUpdate = updateInfo.getForce();

        // A getForce() value of 1 shows the prompt regardless of pIsForce, and it also makes the
        // prompt's second button end the process.
        if (pIsForce || forceUpdate == 1) {
            showUpdateDialog(pContext);
        }
    }

    static void logError(Throwable e) {
        e.printStackTrace();
    }

    public static void showUpdateDialog(Context pContext) {
        AlertDialog.Builder alert = new AlertDialog.Builder(pContext);
        alert.setTitle(pContext.getString(R.string.app_name) + " 有最新版本了！");
        alert.setMessage(updateContent + "\n更新至" + versionName + "版本");

        alert.setPositiveButton("下载", DownloadClickListener.create(pContext));

        alert.setNegativeButton("以后再说", ExitClickListener.getInstance());

        confirmDialog = alert.create();

        // Neither touches outside the dialog nor the back key close the prompt, so the user must
        // pick one of the two buttons.
        confirmDialog.setCanceledOnTouchOutside(false);

        confirmDialog.setCancelable(false);

        confirmDialog.show();
    }

    static void onDownloadClick(Context pContext, DialogInterface dialog, int which) {
        dialog.dismiss();
        showProgressDialog(pContext);
    }

    static void onExitClick(DialogInterface dialog, int which) {
        // For a forced update, the second button kills this process, so the dismiss below only
        // runs for optional updates.
        if (forceUpdate == 1) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        dialog.dismiss();
    }

    /**
     * The inflated progress bar is kept in a static field so UpdateProgressHandler can reach it.
     * The download starts only after the dialog is shown, so the first progress message has a bar
     * to update.
     */
    private static void showProgressDialog(Context pContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(pContext);
        builder.setTitle("软件版本更新");

        LayoutInflater inflater = LayoutInflater.from(pContext);
        View v = inflater.inflate(R.layout.dialog_upload, null);
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        builder.setView(v);
        builder.setNegativeButton("取消", CancelClickListener.getInstance());
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        startDownload();
    }

    static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only sets the flag. The download thread sees it after its next write and stops without
        // posting message 2, so nothing is installed and the partial file stays on disk.
        downloadCancelled = true;
    }

    private static void startDownload() {
        // Cleared before each start so that a cancel from an earlier download does not stop the
        // new one at once.
        downloadCancelled = false;
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private static Runnable downloadTask = new UpdateDownloader();

    static void installApk() {
        File apkfile = new File("/sdcard/sydownloads/UpdateRelease.apk");
        if (!apkfile.exists()) {
            return;
        }
        if (!matchesInstalledPackage(Cartoon.getCurrentActivity(), apkfile)) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        Cartoon.getCurrentActivity().startActivity(intent);
    }

    /**
     * Returns true only if the archive parses, names this app's package, and carries the same set
     * of signatures as the installed app. Comparing HashSets ignores order, so installed {A,B}
     * matches archive {B,A}, while archive {A} alone does not.
     */
    private static boolean matchesInstalledPackage(Context pContext, File pApk) {
        PackageManager pm = pContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(pApk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !pContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Handler() binds to the Looper of the thread that initialises UpdateChecker, so messages
     * posted from the download thread are handled on that thread.
     */
    static Handler progressHandler = new UpdateProgressHandler();

}
