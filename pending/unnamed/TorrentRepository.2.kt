/*
 * Keeps a target object and a variant byte, and offers helpers that each cast the shared wrapped
 * object to the type they need: resetting a fragment manager's saved-state flags, forwarding
 * autofill visibility, and turning a raw input event into per-pointer changes. buildPointerEvent
 * keeps a map of pressed pointers in wrapped between calls, so events must arrive in order for the
 * previous times and positions to be right. Neither constructor sets wrapped, so it must be
 * assigned before any helper is called.
 */
package unnamed

import android.view.View
import android.view.autofill.AutofillManager
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.concurrent.CancellationException

/**
 * The rest of TorrentRepository: the library code that the decompiler merged into it (Fragment
 * state, autofill, Compose pointer events, a side-sheet callback and a request-source adapter).
 * The app's server calls are built in TorrentRepository.kt.
 */
class TorrentRepository : ValueHolder, ResultSource, StateOwner, EventSink {

    // Shared target object; each member below casts it to the type it works on.
    @JvmField
    var wrapped: Any? = null

    @JvmField
    val variant: Byte

    @JvmField
    var target: Any?

    // from TorrentRepository.kt
    fun resetSavedState() {
        // A null wrapped, or one that is not HostCallbacks, makes this cast throw before any flag
        // is touched.
        val manager = (wrapped as HostCallbacks).manager
        // Without a host there is nothing to reset, and the flags stay as they are.
        if (manager.host != null) {
            manager.stateSaved = false
            manager.stopped = false
            // Any single non-null active item is enough, so the notification fires at most once
            // per call.
            for (item in manager.store.activeItems()) {
                if (item == null) {
                    continue
                }
                StateNotifier.notifyNotSaved()
                return
            }
        }
    }

    /**
     * Passes the arguments unchanged to the AutofillManager held in wrapped, where virtualId names
     * a virtual child of view.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (wrapped as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    // Builds the changes for every pointer of the event, using the state remembered from the previous event.
    fun buildPointerEvent(event: RawInputEvent, mapper: PositionMapper): CompositeValue {
        val previous = wrapped as LongObjectMap
        val pointers = event.payload as ArrayList<*>
        // The map is sized to the pointer count, since each pointer adds exactly one change.
        val changes = LongObjectMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerData
            val id = data.id
            val snapshot = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored snapshot is new, so its previous time and position equal
            // the current ones and it counts as not previously down.
            if (snapshot == null) {
                previousTime = data.time
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = snapshot.time
                previousDown = snapshot.down
                // The stored screen position is mapped to local coordinates on every event, so the
                // previous position is in the same space as the current one even if the mapping
                // has changed.
                previousPosition = mapper.toLocal(snapshot.screenPosition)
            }
            // Each change pairs the current data with the previous time, position and down state.
            // The difference between position and previousPosition is the movement since the last
            // event for that pointer.
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.time,
                    data.position,
                    data.down,
                    data.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    data.toolType,
                    data.historical,
                    data.scrollDelta,
                    data.rawPosition,
                    data.hovering,
                    data.classification,
                ),
            )
            // Only pressed pointers are remembered. After a release the entry is removed, so a
            // later event with the same id is treated as a new pointer.
            val down = data.down
            if (down) {
                previous.put(id, PointerSnapshot(data.time, data.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return CompositeValue(28.toByte(), changes, event, false)
    }

    // from TorrentRepository.2.kt
    constructor(provider: RequestSource) {
        // Variant 5 marks this form of the object, and target holds a SourceAdapter built from
        // provider with DefaultAdapterOptions.
        variant = 5
        target = SourceAdapter(provider, DefaultAdapterOptions)
    }

    // from TorrentRepository.2.kt
    constructor(behavior: SideSheetBehavior<*>) {
        // Variant 28 marks this form of the object, and the behavior itself is stored directly as
        // target.
        variant = 28
        target = behavior
        // The StateCallback is created with this instance and 12, but its result is not kept here.
        StateCallback(this, 12)
    }
}
