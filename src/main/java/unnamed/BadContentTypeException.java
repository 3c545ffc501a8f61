/*
 * Checked exception for content-type errors. The single-string constructor adds the prefix "Bad
 * Content-Type format: " to the message, and the others pass their message through unchanged.
 */
package unnamed;

public class BadContentTypeException
extends Exception {
    public BadContentTypeException(String str) {
        super("Bad Content-Type format: ".concat(str));
    }

    public BadContentTypeException() {
    }

    // The int argument is not used.
    public BadContentTypeException(String str, int i) {
        super(str);
    }

    public BadContentTypeException(String str, Throwable cause) {
        super(str, cause);
    }
}
