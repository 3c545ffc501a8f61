/*
 * Suspending transform over AppPreferences. When notifyOnAdded and notifySkipOwnAdds are both set,
 * it records the marker activeServerId|lowercased key at time now in state.element and in
 * notifOwnAdds, drops markers an hour old or more, and returns a copy whose markers run oldest
 * first. Otherwise the preferences come back unchanged and state.element is not touched.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

class OwnAddDedupeTask(
    val key: String,
    val state: Ref.ObjectRef<String?>,
    val now: Long,
) : suspend (AppPreferences) -> AppPreferences {
    override suspend fun invoke(preferences: AppPreferences): AppPreferences {
        val j = preferences
        if (j.notifyOnAdded && j.notifySkipOwnAdds) {
            val activeServerId = j.activeServerId
            val s = key.lowercase(Locale.ROOT)
            // Example: activeServerId 7 and key "ABC" give "7|abc"; lowercasing with Locale.ROOT
            // keeps the marker the same under every device locale.
            val s1 = "$activeServerId|$s"
            state.element = s1
            val notifOwnAdds: Map<String, Long> = j.notifOwnAdds
            // Keep only own-add markers younger than one hour
            val map = LinkedHashMap<String, Long>()
            for (entry in notifOwnAdds.entries) {
                // A marker exactly 3600000 ms old is dropped; a timestamp later than now gives a
                // negative age and is kept.
                if (now - entry.value < 3600000L) {
                    map[entry.key] = entry.value
                }
            }
            val l: Long = now
            val map1: Map<String, Long> = if (map.isEmpty()) {
                Collections.singletonMap(s1, l)
            } else {
                val map2 = LinkedHashMap(map)
                // An existing marker with the same key is overwritten, so repeating an add
                // refreshes its time.
                map2[s1] = l
                map2
            }
            val iterable = map1.entries.sortedBy { it.value }
            // Example: 30 entries give 30 + 10 = 40; 3 entries give 4, which is raised to 16.
            val k0 = iterable.size + iterable.size / 3
            val i = if (k0 >= 16) k0 else 16
            // Sized to at least 16. The LinkedHashMap keeps the markers oldest first.
            val map2 = LinkedHashMap<String, Long>(i)
            for (entry in iterable) {
                map2[entry.key] = entry.value
            }
            return j.copy(
                notifOwnAdds = map2,
            )
        }
        return j
    }

}
