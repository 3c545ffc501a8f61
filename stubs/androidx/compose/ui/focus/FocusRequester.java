// Stand-in for compose-ui's FocusRequester: a request to focus a node; nothing takes focus here.
package androidx.compose.ui.focus;

/**
 * requestFocus never moves focus here.
 */
public final class FocusRequester {
    public void requestFocus() {
    }
}
