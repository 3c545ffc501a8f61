/*
 * Holds an IndexEntry together with an int position, both fixed once the constructor sets them.
 */
package unnamed;

public class ValueIndexPair {
    public final IndexEntry index;
    public final int position;

    public ValueIndexPair(IndexEntry index, int position) {
        this.index = index;
        this.position = position;
    }
}
