/*
 * Reaches WorkManagerImpl's private static default instance by reflection, cancels its work if one
 * exists, then clears both the delegate and the field so that the next initialisation is accepted.
 */
package unnamed

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts the application anew for every test, in one process, and QbitApplication
 * initialises WorkManager in onCreate, which WorkManager allows once a process. Before each test's
 * application starts, this stops the previous test's work (the status worker runs until it is
 * cancelled) and forgets its WorkManager.
 */
class FreshWorkManager : TestEnvironmentLifecyclePlugin {
  override fun onSetupApplicationState() {
    val instance = WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }
    (instance.get(null) as WorkManagerImpl?)?.cancelAllWork()
    WorkManagerImpl.setDelegate(null)
    instance.set(null, null)
  }
}
