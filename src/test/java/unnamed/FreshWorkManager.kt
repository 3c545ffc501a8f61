package unnamed

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts the application anew for every test, in one process, and QbitApplication
 * initialises WorkManager in onCreate, which WorkManager allows once a process. Before each test's
 * application starts, this forgets the previous test's WorkManager.
 */
class FreshWorkManager : TestEnvironmentLifecyclePlugin {
  override fun onSetupApplicationState() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
  }
}
