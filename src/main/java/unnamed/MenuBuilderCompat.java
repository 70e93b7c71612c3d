package unnamed;

import android.view.SubMenu;

/**
 * Menu whose submenus are ListLoadingFragment instances.
 */
public class MenuBuilderCompat extends MenuBase {

    protected MenuBuilderCompat() {
        super(null);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The item is added first so that the submenu can be tied to it. The same object is stored
        // on the item and returned.
        final MenuItemData item = (MenuItemData) addInternal(group, id, categoryOrder, title);
        ListLoadingFragment frag = new ListLoadingFragment(getContext(), this, item);
        item.setSubMenu(frag);
        return frag;
    }
}
