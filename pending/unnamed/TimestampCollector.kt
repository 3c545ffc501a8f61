/*
 * Feeds timestamps to textLayoutSource, either through xf4.l with a vb1 over a fresh list or by
 * passing a bd3 built from the current value.
 */
package unnamed

suspend fun collectTimestamps(
        textLayoutSource: jq2,
        timestamps: kr2
    ) {
        val snapshot = ArrayList<Any?>()
        xf4.l(
            textLayoutSource.a,
            vb1(snapshot, timestamps, 1)
        )
    }

suspend fun collectTimestampsDelayed(
        textLayoutSource: jq2,
        timestamps: kr2
    ) {
        // timestamps.value must be a py2, or this cast throws.
        val initialTime = (timestamps.value as py2).a
        val delay = ad3(initialTime)
        val ticker = bd3(delay)
        textLayoutSource.b(ticker)
    }
