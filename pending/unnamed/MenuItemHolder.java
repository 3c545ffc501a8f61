/*
 * Interface for objects that store and return one MenuItemData value.
 */
package unnamed;

public interface MenuItemHolder {
    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
