/*
 * Positive-button listener for the non-wifi download prompt. It keeps the CartoonDownloadInfo
 * chosen when the dialog was built and passes it to DownloadFragment.confirmDownload on click,
 * which resumes that download.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinezo.www.model.CartoonDownloadInfo;

final class ConfirmDownloadClick implements DialogInterface.OnClickListener {
  private final CartoonDownloadInfo info;

  private ConfirmDownloadClick(CartoonDownloadInfo info) {
    this.info = info;
  }

  public static DialogInterface.OnClickListener create(CartoonDownloadInfo info) {
    return new ConfirmDownloadClick(info);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    DownloadFragment.confirmDownload(this.info, dialog, which);
  }
}
