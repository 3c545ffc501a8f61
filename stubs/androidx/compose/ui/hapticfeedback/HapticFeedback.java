// Stand-in for compose-ui's HapticFeedback: the device gives no feedback here.
package androidx.compose.ui.hapticfeedback;

public interface HapticFeedback {
    void performHapticFeedback(int hapticFeedbackType);
}
