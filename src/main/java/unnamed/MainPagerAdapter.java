/*
 * Supplies the three main tabs to a ViewPager: each position maps to one fragment, created on
 * first request and kept in a field so later calls return the same instance, with titles taken
 * from a matching array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private MeFragment mineFragment;
    private String[] tabTitles = {"首页", "分类", "我的"};

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed directly, so positions must stay within 0..2.
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any position outside 0..2 falls through and yields null.
        switch (position) {
            case 0:
                if (null == homeFragment)
                    homeFragment = new HomeFragment();
                fragment = homeFragment;
                break;
            case 1:
                if (null == categoryFragment)
                    categoryFragment = new CategoryFragment();
                fragment = categoryFragment;
                break;
            case 2:
                if (null == mineFragment)
                    mineFragment = new MeFragment();
                fragment = mineFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the length of tabTitles and the cases in getItem.
        return 3;
    }
}
