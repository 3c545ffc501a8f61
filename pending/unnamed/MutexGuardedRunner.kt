package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicInteger

class MutexGuardedRunner(name: String) {
  val mutex = Mutex()
  val counter = CoroutineRunnerCounter(7)
  val dispatcher = CoroutineRunner(RunnerBlock(2, null, 3), 2)

  fun getCount(): Int = (counter.holder as AtomicInteger).get()

  suspend fun <T> runExclusive(block: suspend () -> T): T {
    // lock() sits outside try, so a cancelled wait never reaches an unlock of a mutex this call
    // does not hold.
    mutex.lock()
    try {
      return block()
    } finally {
      mutex.unlock()
    }
  }

  /** Runs [block] with whether the lock was free; unlocks only if it was taken here. */
  suspend fun <T> tryRunExclusive(block: suspend (Boolean) -> T): T {
    val locked = mutex.tryLock()
    try {
      return block(locked)
    } finally {
      if (locked) mutex.unlock()
    }
  }
}
