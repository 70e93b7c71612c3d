/*
 * Handler for the update prompt's download button. It keeps the Context the prompt was built with,
 * so UpdateChecker.onDownloadClick can dismiss the prompt and open the progress dialog on that
 * Context, which starts the download.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
  private final Context context;

  private DownloadClickListener(Context context) {
    this.context = context;
  }

  public static DialogInterface.OnClickListener create(Context context) {
    return new DownloadClickListener(context);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UpdateChecker.onDownloadClick(context, dialog, which);
  }
}
