/*
 * Decides whether it handles a MenuModel and hears its changes with an added flag.
 */
package unnamed;

public interface SelectionListener {
    boolean canHandle(MenuModel info);

    void onChanged(MenuModel info, boolean added);
}
