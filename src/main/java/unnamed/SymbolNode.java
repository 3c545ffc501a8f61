/*
 * Holds a character and a list of child nodes. On construction it fills a 256-slot table, one slot
 * per character value from 0 to 255. Each slot gets the child whose character matches that value,
 * when exactly one child matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SymbolNode {
    public final char leaf;
    public final ArrayList tree;

    public SymbolNode(char c, List list, ArrayList arrayList) {
        this.leaf = c;
        this.tree = arrayList;
        SymbolNode[] ss = new SymbolNode[256];
        // Each slot takes the single child with that character; duplicates leave it empty
        for (int i = 0; i < 256; i++) {
            ArrayList children = this.tree;
            int size = children.size();
            SymbolNode symbolNode = null;
            SymbolNode candidate = null;
            boolean found = false;
            int index = 0;
            // index moves past each child before the match test; a second match breaks out before
            // candidate is copied, so leaves 'a', 'b', 'a' leave slot 97 null and put the 'b' node
            // in slot 98.
            while (true) {
                if (index >= size) {
                    if (found) {
                        symbolNode = candidate;
                    }
                    break;
                }
                Object obj = children.get(index);
                index++;
                // leaf is compared with the int i, so a child whose leaf is above 255 never fills
                // a slot.
                if (((SymbolNode) obj).leaf != i) {
                    continue;
                }
                if (found) {
                    break;
                }
                found = true;
                candidate = (SymbolNode) obj;
            }
            ss[i] = symbolNode;
        }
    }
}
