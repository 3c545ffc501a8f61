/*
 * A two-argument suspend lambda whose body depends on bodyKind. invoke calls create, which makes a
 * fresh instance with the same packageName and kind and stores invoke's first argument in result.
 * invokeSuspend then casts result and rethrows a failed outcome. Kind 0 tests packageName against
 * an EntrySnapshot, kind 2 sets lastPackageName, and every other kind, 1 included, sets
 * searchQuery on a copy of AppPreferences.
 */
package unnamed

// More of PackageStateUpdate (src/main/java/unnamed/PackageStateUpdate.kt): kind 1 (dropping an own-add
// marker) is built; kind 0 needs EntrySnapshot, which the first commit lacks, and kinds 2 and 3 set
// fields (lastPackageName, searchQuery) that AppPreferences of this version doesn't have.

import dev.welteria.qbit.data.models.AppPreferences

/**
 * Four small bodies picked by bodyKind. Any value other than 0 to 2 behaves as 3.
 */
class PackageStateUpdate(
    @JvmField val packageName: String?,
    continuation: CoroutineContinuation?,
    @JvmField val bodyKind: Byte,
) : SuspendLambda(2, continuation), BinaryFunction {
    /**
     * Stays null until create fills it, so invokeSuspend must run on an instance that create
     * returned.
     */
    @JvmField
    var result: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, value) as PackageStateUpdate).invokeSuspend(UnitValue.INSTANCE)

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val update = when (bodyKind.toInt()) {
            0 -> PackageStateUpdate(packageName, continuation, 0.toByte())
            1 -> PackageStateUpdate(packageName, continuation, 1.toByte())
            2 -> PackageStateUpdate(packageName, continuation, 2.toByte())
            else -> PackageStateUpdate(packageName, continuation, 3.toByte())
        }
        // The invoke argument becomes the value each body reads.
        update.result = value
        return update
    }

    /**
     * Each body casts result before checking outcome, so a wrong result type fails even when
     * outcome holds a failure.
     */
    override fun invokeSuspend(outcome: Any?): Any? = when (bodyKind.toInt()) {
        0 -> {
            val snapshot = result as EntrySnapshot
            ResultUtils.throwOnFailure(outcome)
            // True when packageName is absent from the snapshot entries.
            !snapshot.entries.contains(packageName)
        }
        2 -> {
            val prefs = result as AppPreferences
            ResultUtils.throwOnFailure(outcome)
            // A null name is stored as an empty string.
            prefs.copy(lastPackageName = packageName ?: "")
        }
        else -> {
            val prefs = result as AppPreferences
            ResultUtils.throwOnFailure(outcome)
            // Stored as is, including null.
            prefs.copy(searchQuery = this.packageName)
        }
    }
}
