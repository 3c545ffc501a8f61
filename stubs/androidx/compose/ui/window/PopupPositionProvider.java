// Stand-in for compose-ui's PopupPositionProvider: where a popup goes; nothing is placed here.
package androidx.compose.ui.window;

public interface PopupPositionProvider {
}
