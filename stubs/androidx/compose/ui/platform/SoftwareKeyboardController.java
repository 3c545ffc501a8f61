// Stand-in for compose-ui's SoftwareKeyboardController: there is no keyboard to show or hide.
package androidx.compose.ui.platform;

public interface SoftwareKeyboardController {
    void show();

    void hide();
}
