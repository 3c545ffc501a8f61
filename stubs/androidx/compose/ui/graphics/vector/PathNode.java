// Stand-in for compose-ui-graphics' PathNode: one path command with its arguments, kept as given;
// the commands that code builds itself have their classes.
package androidx.compose.ui.graphics.vector;

/**
 * A letter and argument array; compose-ui's nodes are data classes with named fields and value
 * equality, which these lack.
 */
public class PathNode {
    public final char command;
    public final float[] arguments;

    PathNode(char command, float... arguments) {
        this.command = command;
        this.arguments = arguments;
    }

    public static final class MoveTo extends PathNode {
        public MoveTo(float x, float y) {
            super('M', x, y);
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        public RelativeHorizontalTo(float dx) {
            super('h', dx);
        }
    }

    public static final class HorizontalTo extends PathNode {
        public HorizontalTo(float x) {
            super('H', x);
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public RelativeLineTo(float dx, float dy) {
            super('l', dx, dy);
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        public RelativeVerticalTo(float dy) {
            super('v', dy);
        }
    }

    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
            super('Z');
        }
    }
}
