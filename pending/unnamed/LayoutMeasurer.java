/*
 * Declares a single measure call taking a target, a float and a continuation.
 */
package unnamed;

public interface LayoutMeasurer {
    Object measure(az3 target, float value, il0 continuation);
}
