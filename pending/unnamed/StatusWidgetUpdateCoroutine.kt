/*
 * Holds three invokers. One passes receiver.e() with the context and widget id to ri1.e. One hands
 * ql0.e a block, the start value, 100 and a spec from the owner. One runs only for certain modes.
 */
package unnamed

import android.content.Context

import dev.welteria.qbit.widget.StatusWidgetReceiver

class StatusWidgetUpdateCoroutine(val receiver: StatusWidgetReceiver, val context: Context, val widgetId: Int) {

    suspend operator fun invoke() {
        val widget = receiver.e()
        ri1.e(widget, context, widgetId)
    }
}

class ScopedAnimationCoroutine(val owner: h92, val startValue: Int) {

    suspend operator fun invoke(scope: az3) {
        val block = c92(scope, owner, 0.toByte())
        // Throws ClassCastException unless owner.e currently holds a z82.
        val spec = (owner.e.value as z82).i
        ql0.e(block, startValue, 100, spec)
    }
}

class ResumedStateCoroutine(val mode: Int, val lifecycle: ra2, val target: o55) {

    suspend operator fun invoke() {
        // Only modes 1 and 4 run the block while resumed
        if (mode == 1 || mode == 4) {
            ak0.U(lifecycle, ga2.RESUMED, dt(target, mode, null, 4.toByte()))
        }
    }
}
