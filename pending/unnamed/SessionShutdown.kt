/*
 * Runs one delayed gesture action on a ClickGestureNode, chosen by variant. It waits for a timeout
 * taken from the node's view configuration, then fires a click or long click. Long presses also
 * get haptic feedback. Finally it resets the press state that the action belongs to. Variants 0
 * and 1 act on the pressJob and secondaryPressJob long press, and variants 2 and 3 on the matching
 * click.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SessionShutdown(
    private val owner: ClickGestureNode,
    private val variant: Byte,
) : ServerLiveUseCase() {
    public suspend fun invoke(stage: CoroutineScope) {
        // Variants 2 and 3 wait for the double-tap timeout. Variants 0 and 1, and any other value,
        // wait for the long-press timeout.
        when (variant.toInt()) {
            0 -> delay(NodeLocals.currentValueOf(owner, CompositionKeys.viewConfiguration).longPressTimeoutMillis)

            1 -> delay(NodeLocals.currentValueOf(owner, CompositionKeys.viewConfiguration).longPressTimeoutMillis)

            2 -> delay(NodeLocals.currentValueOf(owner, CompositionKeys.viewConfiguration).doubleTapTimeoutMillis)

            3 -> delay(NodeLocals.currentValueOf(owner, CompositionKeys.viewConfiguration).doubleTapTimeoutMillis)

            else -> delay(NodeLocals.currentValueOf(owner, CompositionKeys.viewConfiguration).longPressTimeoutMillis)
        }

        when (variant.toInt()) {
            // Variants 2 and 3 click. Every other variant calls onLongClick, but only if one is
            // set.
            2, 3 -> owner.onClick()
            else -> owner.onLongClick?.invoke()
        }

        // Haptic feedback follows only the long-press variants 0 and 1, and only when the node
        // enables it.
        when (variant.toInt()) {
            0 -> if (owner.hapticFeedbackEnabled) {
                NodeLocals.currentValueOf(owner, CompositionKeys.hapticFeedback).performHapticFeedback(0)
            }

            1 -> if (owner.hapticFeedbackEnabled) {
                NodeLocals.currentValueOf(owner, CompositionKeys.hapticFeedback).performHapticFeedback(0)
            }
        }

        // The long-press variants mark the press handled, then cancel and clear its job and
        // target. The click variants only drop the job reference. Any other variant leaves the
        // state untouched.
        when (variant.toInt()) {
            0 -> {
                owner.longPressHandled = true
                owner.pressJob?.cancel(null)
                owner.pressJob = null
                owner.pressTarget = null
            }

            1 -> {
                owner.secondaryLongPressHandled = true
                owner.secondaryPressJob?.cancel(null)
                owner.secondaryPressJob = null
                owner.secondaryPressTarget = null
            }

            2 -> {
                owner.pressJob = null
            }

            3 -> {
                owner.secondaryPressJob = null
            }
        }
    }
}
