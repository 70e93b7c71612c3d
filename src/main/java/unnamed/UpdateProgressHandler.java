/*
 * Handles UpdateDownloader's messages: what 1 copies downloadProgress into the progress bar, what
 * 2 calls installApk, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class UpdateProgressHandler extends Handler {
  UpdateProgressHandler() {
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        UpdateChecker.progressBar.setProgress(UpdateChecker.downloadProgress);
        break;
      }
      case 2: {
        UpdateChecker.installApk();
        break;
      }
    }
  }
}
