/*
 * A PlayIcons subtype with a shared DEFAULT instance built from byte 29.
 */
package unnamed;

public final class ProblemType extends PlayIcons {
    public static final ProblemType DEFAULT = new ProblemType((byte) 29);

    public ProblemType(byte b) {
        super(b);
    }
}
