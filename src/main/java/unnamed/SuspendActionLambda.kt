package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body shared by nine actions. The label picks which casts apply and which branch
 * runs. Labels 4 (FolderGroupingDefaults: the RSS rule editor starts from the stored rule, once)
 * and 8 (RadioItem.showTagsDialog: the check boxes start from the torrent's tags) are built; the
 * other labels wait in SuspendActionLambda.2.kt.
 */
class SuspendActionLambda(
    receiver: Any?,
    firstArg: Any?,
    secondArg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val label: Byte
) : suspend (CoroutineScope) -> Unit {

    val firstArg = firstArg
    val secondArg = secondArg
    var receiver: Any? = receiver

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val allButLastArgument =
            firstArg

        val lastArgument =
            secondArg

        when (label.toInt()) {
            4 -> {
                val layoutColumns =
                    allButLastArgument as MutableState<Any?>

                (receiver as RssRule?)
                    ?.let {
                        val dialogValue =
                            layoutColumns.value as Boolean

                        // Only the first non-null receiver seen while the flag is false is stored.
                        // Setting the flag blocks later values until something clears it.
                        if (!dialogValue) {
                            layoutColumns.value = true
                            (lastArgument as MutableState<Any?>).value = it
                        }
                    }
            }

            else -> {
                val incomingFolders =
                    receiver as List<String>

                val folders =
                    allButLastArgument as SnapshotStateMap<String, Boolean>

                val expandedTags =
                    lastArgument as Set<String>

                // Every incoming path is written, marked true only if it is in expandedTags. A
                // repeated path is written again with the same value.
                incomingFolders.forEach { path ->
                    folders.put(
                        path,
                        path in expandedTags
                    )
                }
            }
        }
    }
}
