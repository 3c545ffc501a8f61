/*
 * For caseIndex 0, update casts target to FlingDecayer and passes its state's scope, this value
 * and 1 to the state's update call.
 */
package unnamed

// More of PreferenceUpdateCoroutine (src/main/java/unnamed/PreferenceUpdateCoroutine.kt): kind 0,
// a scroll fling decayer's update (compose foundation's scroll internals, library code that the
// decompiler merged into the class); the settings' interval kinds are built.
class PreferenceUpdateCoroutine {
    fun update(target: Any?): Any {
        when (caseIndex.toInt()) {
            0 -> {
                // A target of any other type fails this cast with ClassCastException.
                val holder = target as FlingDecayer
                // The update ends with the literal 1, and the case returns Unit instead of a new
                // object.
                holder.state.update(holder.state.scope, value, 1)
                return Unit
            }

        }
    }
}
