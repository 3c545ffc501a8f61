package unnamed

/**
 * The app-lock settings the lock works by, taken from the app preferences: whether the lock is on,
 * how long the app may stay in the background before it locks again (-1: no time limit) and
 * whether turning the screen off locks it.
 */
class LockSettings(
  @JvmField val enabled: Boolean,
  @JvmField val timeoutMs: Long,
  @JvmField val lockOnScreenOff: Boolean,
)
