package unnamed

import dev.welteria.qbit.data.models.AppPreferences

/**
 * Four small bodies picked by bodyKind. Any value other than 0 to 2 behaves as 3. Kind 1, which
 * drops an own-add marker (TorrentViewModel.release), is built; the others wait in
 * pending/unnamed/PackageStateUpdate.2.kt.
 */
class PackageStateUpdate(
    @JvmField val packageName: String?,
    @JvmField val bodyKind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? = when (bodyKind.toInt()) {
        1 -> {
            val prefs = result as AppPreferences
            prefs.copy(notifOwnAdds = prefs.notifOwnAdds - packageName.orEmpty())
        }
        else -> throw UnsupportedOperationException("kind $bodyKind")
    }
}
