/*
 * A submenu that, whenever its items change, passes the same change flag on to its parent menu
 * after its own update, so the parent refreshes too.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;

public class am extends SubMenuBuilder {

    public am(Context context, MenuBuilderCompat menu, MenuItemImpl menuItemData) {
        super(context, menu, menuItemData);

    }

    @Override
    public void onItemsChanged(boolean progress) {
        super.onItemsChanged(progress);
        ((MenuBuilder) this.getParentMenu()).onItemsChanged(progress);
    }
}
