/*
 * Runs one of seven coroutine bodies chosen by kind, casting target to the type that body needs,
 * so a kind paired with the wrong target fails with ClassCastException. Kinds 0 and 1 loop until
 * the coroutine is cancelled; the others do their work once and return.
 */
package unnamed

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import dev.welteria.qbit.data.models.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Coroutine body shared by several owners; [kind] selects which body runs against [target]. */
class ResumableCoroutine(
  private val target: Any,
  private val kind: Byte,
) {
  suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0.toByte() -> {
        val syncer = target as DataSyncer
        // Wait for the next matching value, then sync; repeats forever.
        while (true) {
          syncer.requestSpec.first(SyncCondition(2, null, 0))
          syncer.sync()
        }
      }
      1.toByte() -> {
        val task = target as LayoutTask
        // The first signal is awaited before any frame work. After that the magnifier is refreshed
        // at most once per signal, and only while one is attached.
        task.drawSignals?.receive()
        while (true) {
          if (task.magnifier != null) {
            withFrameMillis(FrameCallback(20))
            // The handle is cast to the platform Magnifier, whose update redraws its content.
            task.magnifier?.let { (it.handle as Magnifier).update() }
          }
          task.drawSignals?.receive()
        }
      }
      2.toByte() -> {
        val node = target as ToggleableNode
        if (!node.enabled) {
          node.handleDisabled()
        } else {
          node.handleEnabled()
        }
      }
      3.toByte() -> {
        val vi = target as TorrentViewModel
        val preferences: AppPreferences = (vi.repository as RadioItem).preferences.first()
        // Preferences are read once and applied for their active server before the initial load is
        // started.
        vi.applyServerViewPrefs(preferences, preferences.activeServerId)
        runInScope(InitialLoadBlock(vi, null, 0))
      }
      4.toByte() -> {
        val zk = target as SettingsViewModel
        val client = zk.client
        client.fetchFirstSetting().onSuccess { zk.firstSetting.value = it }
        client.fetchSecondSetting().onSuccess { zk.secondSetting.value = it }
        client.fetchSettingPair().onSuccess { (first, second) ->
          zk.pairFirstSetting.value = first
          zk.pairSecondSetting.value = second
        }
      }
      5.toByte() -> {
        val node = target as PointerInputNode
        val handler: PointerInputEventHandler = node.pointerInputHandler
        // with makes the handler the receiver, so its invoke runs with node as the pointer input
        // scope.
        with(handler) { node.invoke() }
      }
      else -> {
        val gf = target as DispatcherRef
        val client = (gf.sessions as SessionManager).loadClient() ?: return
        gf.client = client
        gf.onClientReady()
      }
    }
  }
}
