/*
 * Records the latest requested width and height and copies them into storedWidth and storedHeight.
 * The axes are swapped when widthFirst is set, and a stored side stays unchanged when its input is
 * Integer.MIN_VALUE.
 */
package unnamed;

public final class PendingSizeTracker {
    public boolean hasPending;
    public int pendingWidth;
    public int pendingHeight;
    public int lastWidth;
    public int lastHeight;
    public int storedWidth;
    public int storedHeight;
    public boolean widthFirst;


    public final void update(int pWidth, int pHeight) {
        pendingWidth = pWidth;
        pendingHeight = pHeight;
        hasPending = true;
        // Integer.MIN_VALUE marks an unset value.
        if(widthFirst) {
            // E.g. with widthFirst, update(100, 200) stores width 200 and height 100, while
            // update(100, MIN_VALUE) changes only storedHeight.
            if (pHeight != Integer.MIN_VALUE) storedWidth = pendingHeight;
            if (pWidth != Integer.MIN_VALUE) storedHeight = pendingWidth;
        }else{
            if (pWidth != Integer.MIN_VALUE) storedWidth = pWidth;
            if (pHeight != Integer.MIN_VALUE) storedHeight = pendingHeight;
        }
    }
}
