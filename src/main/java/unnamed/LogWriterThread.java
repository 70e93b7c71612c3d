/*
 * Prepares a Looper on a new thread so it can show a toast, then loops on it.
 */
package unnamed;

import android.os.Looper;

class LogWriterThread extends Thread {
    final CrashHandler owner;

    LogWriterThread(CrashHandler crashHandler) {
        owner = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtils.show(owner.context, "");
        Looper.loop();
    }
}
