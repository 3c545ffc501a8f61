// Stand-in for compose-ui-text's TextStyle: a style texts are handed; nothing is drawn.
package androidx.compose.ui.text;

public final class TextStyle {
}
