/*
 * Gives every implementor ComposeHelper.DEFAULT as its style unless it overrides style().
 */
package unnamed;

public interface DefaultStyleProvider extends EventSource {
    default ComposeHelper style() {
        return ComposeHelper.DEFAULT;
    }
}
