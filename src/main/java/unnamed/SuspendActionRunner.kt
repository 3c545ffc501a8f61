package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import kotlin.coroutines.Continuation

/**
 * Runs one of thirteen suspend bodies picked by bodyKind. Kind 0, a torrent card detail on or off
 * (PreferenceRepository.setCardDetail, the app preferences' update), is built; the other kinds
 * wait in SuspendActionRunner.2.kt.
 */
class SuspendActionRunner : suspend (AppPreferences) -> AppPreferences {
    /**
     * Fixed at construction.
     */
    @JvmField
    val bodyKind: Byte

    /**
     * The captured value the body reads. It is never reassigned after construction.
     */
    @JvmField
    val stageA: Any?

    // Kind 0: whether the card detail is added.
    @JvmField
    var wrapInMonitor: Boolean = false

    /**
     * Kind 0 only: checked decides whether the detail name is added to or removed from the
     * preferences passed later through invoke.
     */
    constructor(checked: Boolean, detail: TorrentCardDetail, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) {
        bodyKind = 0
        wrapInMonitor = checked
        stageA = detail
    }

    override suspend fun invoke(prefs: AppPreferences): AppPreferences {
        val detail = stageA as TorrentCardDetail
        // Returns new preferences. prefs itself is left unchanged.
        return prefs.copy(
            torrentCardDetails =
                if (wrapInMonitor) prefs.torrentCardDetails + detail.name
                else prefs.torrentCardDetails - detail.name,
        )
    }
}
