/*
 * Describes an immutable move-to path command holding one x,y point, and passes 3 to PathCommand.
 * Equality compares both coordinates with Float.compare. So NaN equals NaN, while 0.0 and -0.0
 * differ.
 */
package unnamed;

public final class MoveToCommand extends PathCommand {
    public final float x;
    public final float y;

    public MoveToCommand(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToCommand)) {
            return false;
        }
        MoveToCommand moveToCommand = (MoveToCommand) obj;
        return Float.compare(this.x, moveToCommand.x) == 0 && Float.compare(this.y, moveToCommand.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // The builder already holds "MoveTo(x=", x and ", y="; this call receives y and the
        // closing character.
        return HashCombiner.appendAndClose(sb, this.y, ')');
    }
}
