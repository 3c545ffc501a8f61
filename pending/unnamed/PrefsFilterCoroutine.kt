package unnamed

import android.content.Context
import android.widget.Toast
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerViewPrefs

/**
 * Merges the listed categories into current. PRIVACY comes only from privacyPrefs and every other
 * category only from sourcePrefs.
 */
suspend fun prefsFilterCoroutine(
    current: AppPreferences,
    sourcePrefs: AppPreferences?,
    privacyPrefs: AppPreferences?,
    categories: LinkedHashSet<bc3>,
    resumeState: Boolean,
    serverBackup: yf0,
    colors: Map<Int, Any>,
    filters: Map<Int, Int>
): AppPreferences {
    var result: AppPreferences = current

    // With both sources null no category is merged, and only the resume step below can change the
    // result.
    if (sourcePrefs != null || privacyPrefs != null) {
        for (key in categories) {
            if (key == bc3.PRIVACY) {
                if (privacyPrefs != null) {
                    result = vq3.k0(result, key, privacyPrefs)
                }
                continue
            }
            if (sourcePrefs == null) {
                continue
            }
            // With an empty filters map, FILTERS is merged through the general path below without
            // re-keying.
            if (key == bc3.FILTERS && filters.isNotEmpty()) {
                // Keep only the view prefs of servers that have a mapping, re-keyed by the mapped id
                val serverViewPrefs: Map<Int, ServerViewPrefs> = sourcePrefs.serverViewPrefs
                val destination = ArrayList<t43>()
                for ((id, value) in serverViewPrefs) {
                    val number = filters[id]
                    // Server ids that have no entry in filters are dropped, not kept under their
                    // old id.
                    if (number != null) {
                        destination.add(t43(Integer(number), value))
                    }
                }
                val map1 = vj2.r0(destination)
                result = vq3.k0(result, key, sourcePrefs).copy(
                    serverViewPrefs = vj2.o0(result.serverViewPrefs, map1)
                )
            } else {
                result = vq3.k0(result, key, sourcePrefs)
            }
        }
    }

    if (resumeState) {
        val f = serverBackup.f
        var effective: Set<Any>? = f
        // The f field wins when set. Otherwise the auto category colors from b are used, then
        // z31.f when both are null.
        if (f == null) {
            effective = serverBackup.b?.autoCategoryColors
        }
        result = result.copy(
            categoryColors = colors,
            autoCategoryColors = ma0.j0(effective ?: z31.f, colors.keys)
        )
    }

    return result
}

suspend fun runPendingRequest(
    request: x40?,
    repository: hb4,
    inProgress: kr2,
    output: kr2,
    context: Context,
    formatter: rg1,
    fallback: String
) {
    // Nothing runs unless a request exists and inProgress is true.
    if (request == null || !(inProgress.value as Boolean)) {
        return
    }
    val result: Any? = repository.y(request)
    val failed = result is e71
    if (!failed) {
        output.value = result as w40
    }
    if (failed) {
        Toast.makeText(context, fj0.w((result as e71).a, formatter, fallback), Toast.LENGTH_LONG).show()
    }
    // Cleared on both success and failure, so a failed request does not stay in progress.
    inProgress.value = false
}
