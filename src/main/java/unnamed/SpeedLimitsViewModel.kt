/*
 * Keeps the speed-limits screen's server values in four state flows that start as null and are
 * filled by reload. reload reads the mode, the global limits, the alternative limits and the
 * schedule one after another. Every change runs its server call and then a full reload, whether or
 * not the call succeeded, so the flows show what the server reports afterwards.
 * SpeedLimitsLoadEffect calls load each time its lifecycle is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Download and upload limits in bytes per second; 0 is no limit. */
data class SpeedLimitChanges(val downloadLimit: Int, val uploadLimit: Int)

/** The days the alternative limits' schedule applies on, in the server's order (scheduler_days). */
enum class ScheduleDays { EVERY_DAY, WEEKDAYS, WEEKENDS, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

/** Which end of the schedule a time dialog edits. */
enum class ScheduleTimeField { FROM, TO }

/** When the server switches to the alternative limits by itself: from and to in minutes of the day. */
data class SpeedSchedule(
  @JvmField val enabled: Boolean,
  @JvmField val fromMinutes: Int,
  @JvmField val toMinutes: Int,
  @JvmField val days: ScheduleDays,
)

/**
 * The speed-limits screen's view model, on the active server: whether the alternative limits
 * apply, the global and the alternative limits (null while loading, else their result) and the
 * alternative limits' schedule. Each change is sent to the server and read back.
 */
class SpeedLimitsViewModel(private val repository: MagnifierController) : ViewModel() {
  @JvmField val altSpeedEnabled = MutableStateFlow<Boolean?>(null)
  @JvmField val globalLimits = MutableStateFlow<Result<SpeedLimitChanges>?>(null)
  @JvmField val altLimits = MutableStateFlow<Result<SpeedLimitChanges>?>(null)
  @JvmField val schedule = MutableStateFlow<SpeedSchedule?>(null)

  /** Reads everything the screen shows from the server. */
  fun load() {
    viewModelScope.launch { reload() }
  }

  private suspend fun reload() {
    // Mode 1 maps to true, any other mode to false, and a failed read to null.
    altSpeedEnabled.value = repository.getSpeedLimitsMode().getOrNull()?.let { it == 1 }
    // Upload is read only if the download read succeeded. A failed upload read is thrown inside
    // mapCatching, so either failure makes the whole result a failure.
    globalLimits.value = repository.getGlobalDownloadLimit().mapCatching {
      SpeedLimitChanges(it, repository.getGlobalUploadLimit().getOrThrow())
    }
    // The pair's first value is download and its second is upload.
    altLimits.value = repository.fetchLimits().map { SpeedLimitChanges(it.first, it.second) }
    schedule.value = repository.getSpeedSchedule().getOrNull()
  }

  private fun change(block: suspend () -> Result<*>) {
    viewModelScope.launch {
      // The block's Result is discarded; success or failure shows only through the values that
      // reload reads next.
      block()
      reload()
    }
  }

  internal fun setGlobalLimits(changes: SpeedLimitChanges) = change {
    // Upload is set only after the download limit was set successfully.
    repository.setGlobalDownloadLimit(changes.downloadLimit).mapCatching { repository.setGlobalUploadLimit(changes.uploadLimit).getOrThrow() }
  }

  internal fun setAltLimits(changes: SpeedLimitChanges) = change { repository.setAltSpeedLimits(changes.downloadLimit, changes.uploadLimit) }

  fun toggleAltSpeed() = change { repository.toggleSpeedLimitsMode() }

  fun setSchedule(schedule: SpeedSchedule) = change { repository.setSpeedSchedule(schedule) }
}

/** The screen's effect: the view model reads the server whenever the screen is resumed (also the Server tab's). */
class SpeedLimitsLoadEffect(private val lifecycle: Lifecycle, private val load: () -> Unit) : suspend (CoroutineScope) -> Unit {
  constructor(lifecycle: Lifecycle, viewModel: SpeedLimitsViewModel) : this(lifecycle, viewModel::load)

  override suspend fun invoke(scope: CoroutineScope) {
    // load only launches a coroutine in viewModelScope, so each resume starts one reload that
    // keeps running through a later pause. invoke itself suspends until the lifecycle is
    // destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { load() }
  }
}

/** The value of a boxed [Result] (null while it is a failure), for the Java screens. */
fun resultValue(result: Any?): Any? = (result as Result<*>?)?.getOrNull()

/** The failure of a boxed [Result], or null. */
fun resultError(result: Any?): Throwable? = (result as Result<*>?)?.exceptionOrNull()
