/*
 * Forwards one visible line's left, top, right and bottom bounds to a CursorAnchorInfo.Builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float l, float top, float r, float bottom) {
        builder.addVisibleLineBounds(l, top, r, bottom);
    }
}
