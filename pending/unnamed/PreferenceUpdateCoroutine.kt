package unnamed

import dev.welteria.qbit.data.models.AppPreferences

class PreferenceUpdateCoroutine(
    private val value: Long,
    private val caseIndex: Byte,
) {
    fun update(target: Any?): Any {
        // The byte picks which slot gets value: 0 updates FlingDecayer state, 1 fills the 24th
        // AppPreferences component, 2 the 23rd, and any other index the 25th.
        when (caseIndex.toInt()) {
            0 -> {
                val holder = target as FlingDecayer
                // The update ends with the literal 1, and the case returns Unit instead of a new
                // object.
                holder.state.update(holder.state.scope, value, 1)
                return Unit
            }

            // AppPreferences is copied, not mutated; the caller must keep the returned instance or
            // the change is lost.
            1 -> return with(target as AppPreferences) {
                copy(
                    component1(), component2(), component3(), component4(), component5(), component6(),
                    component7(), component8(), component9(), component10(), component11(), component12(),
                    component13(), component14(), component15(), component16(), component17(), component18(),
                    component19(), component20(), component21(), component22(), component23(), value,
                    component25()
                )
            }

            2 -> return with(target as AppPreferences) {
                copy(
                    component1(), component2(), component3(), component4(), component5(), component6(),
                    component7(), component8(), component9(), component10(), component11(), component12(),
                    component13(), component14(), component15(), component16(), component17(), component18(),
                    component19(), component20(), component21(), component22(), value, component24(),
                    component25()
                )
            }

            else -> return with(target as AppPreferences) {
                copy(
                    component1(), component2(), component3(), component4(), component5(), component6(),
                    component7(), component8(), component9(), component10(), component11(), component12(),
                    component13(), component14(), component15(), component16(), component17(), component18(),
                    component19(), component20(), component21(), component22(), component23(), component24(),
                    value
                )
            }
        }
    }
}
