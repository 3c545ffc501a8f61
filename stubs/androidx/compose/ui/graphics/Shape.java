// Stand-in for compose-ui-graphics' Shape: a shape that modifiers keep; nothing is drawn.
package androidx.compose.ui.graphics;

/**
 * Lacks createOutline here.
 */
public interface Shape {
}
