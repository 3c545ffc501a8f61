/*
 * Pairs a mutable raw list of items with a replaceable ListStrategy, which starts as
 * DefaultListStrategy.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList<>();

    public ListStrategy strategy = new DefaultListStrategy();
}
