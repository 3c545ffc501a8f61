/*
 * Unwraps one stored-state result for a DataStore read and hands it on. Case 1 forwards a
 * success's value to collector through invokeSuspend, rethrows a failure's cause, and reports the
 * empty, reset and invalid states as illegal state. Any other caseId returns without touching the
 * value, and a value that is not a StoreResult fails at the cast.
 */
package unnamed

// More of SuspendCaseHandler (src/main/java/unnamed/SuspendCaseHandler.kt): case 1 of its switch,
// the body of DataStore's own read of its stored state (a library internal that the real DataStore
// runs itself). Nothing in the build creates this case.

class SuspendCaseHandler(val collector: EffectHandler, val caseId: Byte) : EffectHandler {

	override suspend fun invokeSuspend(value: Any?) {
		when (caseId.toInt()) {
			1 -> {
				val br = value as StoreResult
				// Failure rethrows its cause and success forwards the stored value; the other
				// states are reported as illegal state.
				when (br) {
					is StoreFailure -> throw br.cause
					is StoreSuccess -> collector.invokeSuspend(br.value)
					is StoreEmpty, is StoreReset, is StoreInvalid ->
						ErrorLog.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")

					else -> ErrorLog.noWhenBranchMatched()
				}
			}
		}
	}
}
