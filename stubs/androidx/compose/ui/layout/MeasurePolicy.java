// Stand-in for compose-ui's MeasurePolicy: how a layout measures its children; nothing is measured.
package androidx.compose.ui.layout;

public interface MeasurePolicy {
}
