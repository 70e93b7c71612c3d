/*
 * Supplies pager pages from fragments held by a RankActivity, with titles handled by
 * TitledPagerAdapter.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.prinezo.www.activity.RankActivity;

public class RankPagerAdapter extends TitledPagerAdapter {
    /**
     * The fragments are read from this activity on each getItem call, not copied here, so they
     * must be set before the pager asks for pages.
     */
    final RankActivity activity;

    public RankPagerAdapter(RankActivity activity, FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, titles);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        BaseListFragment baseListFragment;
        // Position 0 gives top100Fragment, 1 gives newWorksFragment and 2 gives rankingFragment;
        // any other position, such as 3 or -1, returns null.
        switch (position) {
            case 0:
                baseListFragment = this.activity.top100Fragment;
                break;
            case 1:
                baseListFragment = this.activity.newWorksFragment;
                break;
            case 2:
                baseListFragment = this.activity.rankingFragment;
                break;
            default:
                baseListFragment = null;
                break;
        }
        return baseListFragment;
    }
}
