// Stand-in for compose-ui's MeasurePolicy: what inlined layouts hand their node. Nothing is
// measured.
package androidx.compose.ui.layout;

/**
 * Has no measure method here.
 */
public interface MeasurePolicy {
}
