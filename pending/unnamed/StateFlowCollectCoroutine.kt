/*
 * Picks one of two preference actions by variant: 0 reads through the owner's handle, and any
 * other value updates the owner's store.
 */
package unnamed

class StateFlowCollectCoroutine(
    val owner: PreferenceHost,
    val variant: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> owner.handle().read()
            else -> (owner.store.value as PreferenceStore).update(PreferenceTransform(3, null, 2))
        }
    }
}
