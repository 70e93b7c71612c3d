/*
 * Supplies two tab pages, creating each fragment on first request and returning the same instance
 * after that. Position 0 gives DownloadedCartoonFragment, position 1 gives DownloadFragment and
 * any other position gives null. The getters return null for a page that has not been requested
 * yet.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabPagerAdapter extends TitledPagerAdapter {

    private DownloadedCartoonFragment cartoonFragment;
    private DownloadFragment rankFragment;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    public DownloadedCartoonFragment getCartoonFragment() {
        return cartoonFragment;
    }

    public DownloadFragment getRankFragment() {
        return rankFragment;
    }

    @Override
    public Fragment getItem(int position) {
        BaseListFragment fragment;
        switch (position) {
            case 0:
                if (this.cartoonFragment == null) {
                    this.cartoonFragment = new DownloadedCartoonFragment();
                }
                fragment = this.cartoonFragment;
                break;
            case 1:
                if (rankFragment == null) {
                    rankFragment = new DownloadFragment();
                }
                fragment = rankFragment;
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

}
