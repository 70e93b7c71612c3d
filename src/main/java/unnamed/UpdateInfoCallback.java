/*
 * Success consumer for the update-check request. It captures checkUpdate's arguments at
 * subscription time (local version code, force flag, Context and check-anyway flag) and replays
 * them with the fetched AppUpdateInfo into handleUpdateInfo. forceCheck carries pIsForce, and
 * showToast carries pCheckAnyway.
 */
package unnamed;

import android.content.Context;

import com.prinezo.www.model.AppUpdateInfo;

import rx.functions.Action1;

final class UpdateInfoCallback implements Action1 {
  private final int versionCode;
  private final boolean forceCheck;
  private final Context context;
  private final boolean showToast;

  private UpdateInfoCallback(int versionCode, boolean forceCheck, Context context, boolean showToast) {
    this.versionCode = versionCode;
    this.forceCheck = forceCheck;
    this.context = context;
    this.showToast = showToast;
  }

  public static Action1 create(int versionCode, boolean forceCheck, Context context, boolean showToast) {
    return new UpdateInfoCallback(versionCode, forceCheck, context, showToast);
  }

  @Override
  public void call(Object updateInfo) {
    UpdateChecker.handleUpdateInfo(versionCode, forceCheck, context, showToast, (AppUpdateInfo) updateInfo);
  }
}
