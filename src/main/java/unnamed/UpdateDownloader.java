/*
 * Background task that streams the file at UpdateChecker.downloadUrl to a fixed APK path and
 * reports progress through UpdateChecker.progressHandler. Each read of up to 1 KB updates the
 * shared downloadProgress and posts message 1. Reaching end of stream posts message 2, which leads
 * to installApk. The loop checks downloadCancelled after each write, and the finally block
 * releases the streams and the connection on every path.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class UpdateDownloader implements Runnable {
  UpdateDownloader() {
  }

  @Override
  public void run() {
    FileOutputStream fos = null;
    InputStream is = null;
    HttpURLConnection conn = null;
    try {
      URL e = new URL(UpdateChecker.downloadUrl);
      conn = (HttpURLConnection) e.openConnection();
      conn.connect();
      int length = conn.getContentLength();
      is = conn.getInputStream();

      File apkFile = new File("/sdcard/sydownloads/");
      if (!apkFile.exists()) {
        apkFile.mkdir();
      }

      apkFile = new File("/sdcard/sydownloads/UpdateRelease.apk");
      fos = new FileOutputStream(apkFile);

      byte[] buf = new byte[1024];
      int ch = -1;
      int count = 0;

      while (true) {
        ch = is.read(buf);
        if (ch > 0) {
          count += ch;
        }

        // getContentLength returns -1 when the length is unknown, so the percentage is computed
        // only for a positive length. Example: 512000 of 1024000 bytes gives 50.
        if (length > 0) {
          UpdateChecker.downloadProgress = (int) ((float) count / (float) length * 100F);
        }

        UpdateChecker.progressHandler.sendEmptyMessage(1);

        // read returns -1 at end of stream. Message 2 is posted only here, so a cancelled download
        // or one cut short by an IOException never starts installation.
        if (ch <= 0) {
          UpdateChecker.progressHandler.sendEmptyMessage(2);
          break;
        }
        fos.write(buf, 0, ch);
        if (UpdateChecker.downloadCancelled) {
          break;
        }
      }
      fos.close();
      is.close();
    } catch (MalformedURLException e1) {
      e1.printStackTrace();
    } catch (IOException e1) {
      e1.printStackTrace();
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e2) {
          e2.printStackTrace();
        }
      }
      if (is != null) {
        try {
          is.close();
        } catch (IOException e2) {
          e2.printStackTrace();
        }
      }
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
