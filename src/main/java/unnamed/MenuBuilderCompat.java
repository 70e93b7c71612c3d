/*
 * Builds menus whose addSubMenu keeps the base item creation from addInternal. It then attaches to
 * that item, and returns, an am submenu made from this menu's context, this menu and the new item.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.SubMenu;

/**
 * Menu whose submenus are am instances.
 */
public class MenuBuilderCompat extends MenuBuilder {

    protected MenuBuilderCompat(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        am frag = new am(getContext(), this, item);
        item.setSubMenu(frag);
        return frag;
    }
}
