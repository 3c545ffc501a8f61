/*
 * Holds a vector group's name, transform values and path list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroupData {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final List pathData;
    public final ArrayList mutablePathData = new ArrayList();
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    /**
     * Each set bit in i replaces one argument with its default: bits 1 to 128 cover str through
     * f7, and 256 covers the list. Scales default to 1 and the rest to 0, "" or the empty list;
     * for example, i = 48 forces scaleX and scaleY to 1. f3 feeds pivotX and f7 feeds pivotY.
     */
    public VectorGroupData(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        List list1 = (i & 256) != 0 ? EmptyList.INSTANCE : list;
        this.name = (i & 1) != 0 ? "" : str;
        this.translationX = (i & 2) != 0 ? 0.0f : f;
        this.translationY = (i & 4) != 0 ? 0.0f : f2;
        this.pivotX = (i & 8) != 0 ? 0.0f : f3;
        this.scaleX = (i & 16) != 0 ? 1.0f : f4;
        this.scaleY = (i & 32) != 0 ? 1.0f : f5;
        this.rotation = (i & 64) != 0 ? 0.0f : f6;
        this.pivotY = (i & 128) != 0 ? 0.0f : f7;
        this.pathData = list1;
    }
}
