/*
 * Provides three message-list fragments to a titled pager, creating each on first request and
 * caching it so the same instance is reused; titles, count and item ids come from
 * TitledPagerAdapter.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabbedPagerAdapter extends TitledPagerAdapter {
    private AllMessageFragment firstFragment;
    private MessageLetterFragment secondFragment;
    private SystemMessageFragment thirdFragment;

    public TabbedPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, titles);
    }

    /**
     * Null until the pager has asked for position 0.
     */
    public AllMessageFragment getFirstFragment() {
        return firstFragment;
    }

    /**
     * Null until the pager has asked for position 1.
     */
    public MessageLetterFragment getSecondFragment() {
        return secondFragment;
    }

    @Override
    public Fragment getItem(int position) {
        BaseListFragment fragment = null;
        // Count comes from the titles array, so titles should hold exactly three entries; any
        // position beyond 2 returns null.
        switch (position) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = new AllMessageFragment();
                }
                fragment = firstFragment;
                break;
            case 1:
                if (secondFragment == null) {
                    secondFragment = new MessageLetterFragment();
                }
                fragment = secondFragment;
                break;
            case 2:
                if (thirdFragment == null) {
                    thirdFragment = new SystemMessageFragment();
                }
                fragment = thirdFragment;
                break;
        }
        return fragment;
    }
}
