package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One loading dialog at a time: show replaces any dialog still open, dismiss closes it.
 */
public class LoadingDialogHelper {
    private static ProgressDialog dialog;

    /**
     * When the user cancels a cancelable dialog, progressCancelable (if given) is told.
     */
    public static void show(Context context, boolean cancelable, final ProgressCancelable progressCancelable) {
        dismiss();
        if (context == null)
            return;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (progressCancelable != null)
                    progressCancelable.onCancelProgress();
            }
        });
        dialog.show();
    }

    /**
     * Returns true when a dialog was showing and is now closed.
     */
    public static boolean dismiss() {
        boolean showing = dialog != null && dialog.isShowing();
        if (showing)
            dialog.dismiss();
        dialog = null;
        return showing;
    }
}
