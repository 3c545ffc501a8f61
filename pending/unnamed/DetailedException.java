/*
 * Exception whose message can carry extra detail text on a new line; getMessage returns that
 * joined text.
 */
package unnamed;

public final class DetailedException extends me3 {
    public final String details;

    public DetailedException(final String s, final String str) {
        // When str is null or TextUtilsKt.a0 accepts it, s is used alone; otherwise "Bad" and "x"
        // give "Bad\nx".
        this(s.concat(str != null && !TextUtilsKt.a0(str) ? "\n".concat(str) : ""));
    }

    @Override
    public final String getMessage() {
        return this.details;
    }

    public DetailedException(final String message) {
        super(message);
        this.details = message;
    }
}
