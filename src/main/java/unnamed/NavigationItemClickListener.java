/*
 * On a navigation menu item click, the work is bracketed between menuPresenter.b(true) and
 * b(false). The item's data goes to d_2.a, and f_2.a is called with it only when the data is
 * non-null, checkable and that call returned true; a(false) runs last.
 */
package unnamed;

import android.support.design.internal.NavigationMenuItemView;
import android.view.View;

class NavigationItemClickListener implements View.OnClickListener {
    ak menuPresenter;

    @Override
    public void onClick(View v) {
        NavigationMenuItemView menuItemView = (NavigationMenuItemView) v;
        menuPresenter.b(true);
        MenuItemData itemData = menuItemView.getItemData();
        boolean result = menuPresenter.d_2.a(itemData, menuPresenter, 0);
        if (itemData != null && itemData.isCheckable() && result) {
            menuPresenter.f_2.a(itemData);
        }
        menuPresenter.b(false);
        menuPresenter.a(false);
    }
}
