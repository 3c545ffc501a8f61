/*
 * Holds this process's app-lock state: settings that are volatile so any thread sees a
 * replacement, and a locked flag that starts false.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app lock's state for this process: the current [settings] and whether the app is locked.
 * A fresh process starts unlocked; the start, the timeout and the screen-off receiver lock it, and
 * only a successful authentication unlocks it.
 */
class LockSession(@JvmField @Volatile var settings: LockSettings) {
  /**
   * Writers set this, and observers such as MainActivityJob kind 6 collect the read-only view
   * below.
   */
  @JvmField val lockedState = MutableStateFlow(false)

  /** True while the app is locked. */
  @JvmField val locked: StateFlow<Boolean> = lockedState.asStateFlow()
}
