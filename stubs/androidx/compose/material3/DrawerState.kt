// Stand-in for material3's DrawerState: whether the drawer is open, as snapshot state; opening and
// closing take effect at once, nothing is animated.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

/**
 * No confirmStateChange check, unlike the library; open and close never suspend.
 */
class DrawerState(initialValue: DrawerValue) {
    private val value = mutableStateOf(initialValue)

    val currentValue: DrawerValue
        get() = value.value

    val isOpen: Boolean
        get() = currentValue == DrawerValue.Open

    suspend fun open() {
        value.value = DrawerValue.Open
    }

    suspend fun close() {
        value.value = DrawerValue.Closed
    }
}
