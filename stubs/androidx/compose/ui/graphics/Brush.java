// Stand-in for compose-ui-graphics' Brush. Nothing is drawn.
package androidx.compose.ui.graphics;

/**
 * Lacks applyTo here.
 */
public abstract class Brush {
}
