/*
 * A coroutine body that runs as long as the preferences flow does. It collects the stored
 * preferences and, on every change, writes either the session's LockSettings or the window privacy
 * value, depending on kind.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the app lock in step with the app preferences, on the authenticator's scope. Kind 1 takes
 * the lock settings into the session (timeouts below -1 count as -1); kind 2 recomputes the window
 * privacy.
 */
class AppLockSuspendLambda(
  private val authenticator: BiometricAuthenticator,
  private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val preferences: Flow<AppPreferences> = authenticator.stateHolder.data
    when (kind.toInt()) {
      1 -> preferences.collect {
        authenticator.session.settings =
          LockSettings(it.appLockEnabled, it.appLockTimeoutMs.coerceAtLeast(-1L), it.appLockOnScreenOff)
      }
      else -> preferences.collect { authenticator.windowPrivacy.value = BiometricAuthenticator.windowFlags(it) }
    }
  }
}
