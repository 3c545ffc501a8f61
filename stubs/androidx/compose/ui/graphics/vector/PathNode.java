// Stand-in for compose-ui-graphics' PathNode: one path command with its arguments, kept as given.
package androidx.compose.ui.graphics.vector;

public final class PathNode {
    public final char command;
    public final float[] arguments;

    PathNode(char command, float... arguments) {
        this.command = command;
        this.arguments = arguments;
    }
}
