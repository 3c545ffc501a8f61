/*
 * Adds a layout direction and a lookahead-enabled flag to DensityScope.
 */
package unnamed;

public interface LayoutDirectionProvider extends DensityScope {
    LayoutDirectionValue getLayoutDirection();

    boolean isLookaheadEnabled();
}
