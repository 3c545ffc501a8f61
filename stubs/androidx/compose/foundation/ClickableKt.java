// Stand-in for foundation's clickable and combinedClickable modifiers: the modifier keeps the
// callbacks, and the node that carries it (LayoutNode.click) hands them on to a run.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    /** The element that the modifiers below add to a chain. */
    public static final class Clickable implements Modifier {
        public final Function0<?> onClick;
        public final Function0<?> onLongClick;

        Clickable(Function0<?> onClick, Function0<?> onLongClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }
    }

    /**
     * The label and role are dropped; foundation reports them to accessibility services.
     */
    public static Modifier clickable(Modifier modifier, String onClickLabel, Object role, Function0<?> onClick, int defaults) {
        return modifier.then(new Clickable(onClick, null));
    }

    /** A disabled clickable takes no click. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return enabled || (defaults & 1) != 0 ? modifier.then(new Clickable(onClick, null)) : modifier;
    }

    /**
     * onDoubleClick is dropped; foundation calls it on a double tap.
     */
    public static Modifier combinedClickable(Modifier modifier, Function0<?> onLongClick, Function0<?> onDoubleClick,
            Function0<?> onClick, int defaults) {
        return modifier.then(new Clickable(onClick, onLongClick));
    }
}
