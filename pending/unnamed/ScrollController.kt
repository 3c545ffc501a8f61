/*
 * Drives scrolling along one axis. Each delta is reduced to that axis's float, sign-flipped when
 * reverseDirection is set, passed to a scroll scope, and then packed back into a long.
 * dispatchScroll lets the parent xv2 consume part of the delta before and after the local scroll,
 * and then combines the three amounts. Scroll blocks run through scrollConfig.d under a mutator
 * priority. perform sends a fling target either through scrollableState or straight to the fling
 * coroutine.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import java.lang.reflect.Method

class ScrollController(
    @JvmField var scrollConfig: qz3,
    @JvmField var scrollableState: hb?,
    @JvmField var scrollAnimation: v81,
    @JvmField var orientation: z13,
    @JvmField var reverseDirection: Boolean,
    @JvmField var parentScroll: ll,
    @JvmField val channel: pz3,
    @JvmField val stickyState: nz3,
) {

    /**
     * True only while consumeDownTo's block runs; the finally resets it even if the block throws.
     */
    @JvmField
    var getJob: Boolean = false

    @JvmField
    var scrollSource: Byte = 1

    @JvmField
    var scrollScope: az3 = xg4.u

    /**
     * Receives this controller during construction, so eventsFlow, declared below, is still unset
     * when vz3 runs.
     */
    @JvmField
    val nestedDispatcher: vz3 = vz3(this)

    @JvmField
    val eventsFlow: xo2 = xo2(this)

    /**
     * The pm3 holder starts at directive, and the returned if5 wraps whatever f holds once the
     * block finishes.
     */
    suspend fun consumeDownTo(directive: Long): if5 {
        val result = pm3()
        result.f = directive
        getJob = true
        try {
            runScrollBlock(pr2.Default, uz3(this, result, directive, null))
        } finally {
            getJob = false
        }
        return if5(result.f)
    }

    fun onStop(): Boolean {
        if (!scrollConfig.c() && !scrollConfig.a()) {
            val state = scrollableState
            if (state == null || !state.e()) {
                return false
            }
        }
        return true
    }

    suspend fun perform(point: Long, useMotionScaling: Boolean) {
        if (useMotionScaling) {
            // With motion scaling on, an as0 animation makes the call a no-op.
            if (scrollAnimation is as0) {
                return
            }
        }
        // if5.a gets axis flag 1 for horizontal and 2 for every other orientation.
        val target = if (orientation == z13.Horizontal) {
            if5.a(point, 0f, 0f, 1)
        } else {
            if5.a(point, 0f, 0f, 2)
        }
        val performFling = xz3(this, null)
        val state = scrollableState
        // The fling goes through the state's b only when onStop() is true; otherwise performFling
        // runs directly on the target.
        if (state != null && onStop()) {
            state.b(target, performFling)
        } else {
            performFling(if5(target))
        }
    }

    fun dispatchScroll(mouseLocation: az3, pageTimingHelper: Long, superAppInspector: Int): Long {
        // The parent consumes first; with no xv2 attached, its share is 0L.
        val dragState = (parentScroll.g as xv2?)?.X0()
        val consumedAnim = if (dragState != null) dragState.v0(superAppInspector, pageTimingHelper) else 0L
        val restoredPoint = py2.d(pageTimingHelper, consumedAnim)
        val value = if (orientation == z13.Horizontal) {
            py2.a(restoredPoint, 0f, 1)
        } else {
            py2.a(restoredPoint, 0f, 2)
        }

        // Negating before extraction and again after packing keeps the scope's input and result in
        // the same direction; packAxisValue keeps only the axis lane.
        val point = negateIfReversed(packAxisValue(mouseLocation.a(extractAxisValue(negateIfReversed(value)))))

        if (channel.s) {
            // Notify scroll-changed listeners of the hosting view
            val view: View = ak0.a0(channel)
            val sdk = Build.VERSION.SDK_INT
            // Newer builds use rh.a. Otherwise dispatchOnScrollChanged is found by reflection, and
            // the Method is cached in eh.a for later calls.
            if (sdk >= 36 && (if (sdk < 36) sdk * 100000 else Build.VERSION.SDK_INT_FULL) >= 3600001) {
                rh.a(view.viewTreeObserver)
            } else {
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                try {
                    var method: Method? = eh.a
                    if (method == null) {
                        method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                        method.isAccessible = true
                        eh.a = method
                    }
                    method!!.invoke(viewTreeObserver)
                } catch (e: Exception) {
                    // Hidden API not available; skip the notification
                }
            }
        }

        val consumedPx = py2.d(restoredPoint, point)
        val parentAfter = (parentScroll.g as xv2?)?.X0()
        // The remainder after the local scroll goes to the parent's h0, again 0L without an xv2.
        val clippedPoint = if (parentAfter != null) parentAfter.h0(point, consumedPx, superAppInspector) else 0L
        // Combines parent pre-consumption, local consumption and parent post-consumption through
        // py2.e.
        return py2.e(py2.e(consumedAnim, point), clippedPoint)
    }

    fun adjustForDirection(value: Float): Float {
        return if (reverseDirection) {
            value * -1f
        } else {
            value
        }
    }

    fun negateIfReversed(value: Long): Long {
        return if (reverseDirection) {
            py2.f(-1f, value)
        } else {
            value
        }
    }

    suspend fun runScrollBlock(
        mutatorPriority: pr2,
        block: vg1
    ) {
        scrollConfig.d(mutatorPriority, nv3(this, block, null, 2.toByte()))
    }

    fun extractAxisValue(offset: Long): Float {
        // Horizontal reads the high 32 bits and other orientations the low 32, as float bits; a
        // horizontal offset whose high half holds the bits of 1.0f yields 1.0.
        return Float.fromBits((if (orientation == z13.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())
    }

    fun packAxisValue(coordinate: Float): Long {
        // Zero, including -0f because it equals 0f, packs to 0L. Any other value goes in its
        // axis's half with the other half zero, so a vertical 2f gives 0x40000000.
        return if (coordinate == 0f) {
            0L
        } else if (orientation == z13.Horizontal) {
            coordinate.toRawBits().toLong() shl 32
        } else {
            coordinate.toRawBits().toLong() and 0xffffffffL
        }
    }
}
