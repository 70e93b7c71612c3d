/*
 * Base pager adapter whose page count and titles come from a fixed array and whose item ids come
 * from title hashes; subclasses only provide getItem.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class TitledPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public TitledPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public long getItemId(int position) {
        // Equal titles produce equal ids.
        return titles[position].hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
