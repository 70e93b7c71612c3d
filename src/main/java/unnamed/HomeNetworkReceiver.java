/*
 * Broadcast receiver tied to the home activity. On each broadcast it checks connectivity and then
 * refreshes the matching fragments held by that activity's support FragmentManager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prinezo.www.activity.HomeActivity;

import java.util.List;

/**
 * Connectivity receiver of the home screen: once a network is up again, the home and category
 * tabs refresh themselves.
 */
public class HomeNetworkReceiver extends BroadcastReceiver {
    private final HomeActivity activity;

    public HomeNetworkReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Nothing happens while offline, or when the manager reports no fragment list.
        if (!NetworkUtils.isNetworkAvailable(context) || fragments == null) {
            return;
        }
        // Null entries in the list fail both instanceof checks and are skipped, as are fragments
        // of any other type.
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).refresh();
            } else if (fragment instanceof CategoryFragment) {
                ((CategoryFragment) fragment).refresh();
            }
        }
    }
}
