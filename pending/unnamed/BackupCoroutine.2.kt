/*
 * Runs one of several small suspend bodies chosen by variant, each reading its captured values
 * from first, second and third and, in most variants, from the invoke argument. Some bodies return
 * a new value built from the argument: an updated Preferences, or a copy of AppPreferences with
 * changed category colours. Others act on captured state: they set an export dialog flag by
 * compare-and-set before launching the captured ActivityResultLauncher, complete navigation
 * transitions, launch coroutines in the given scope, close a resource while cancelling, or apply
 * saved selections once a flag is set. invoke casts the fields without checks, so the constructor
 * used must match the variant.
 */
package unnamed

// More of BackupCoroutine (src/main/java/unnamed/BackupCoroutine.kt): the kinds that nothing in the
// build creates yet: another version's export dialog (2), preference and category-colour updates (4, 8),
// a dialog navigator's transitions (3), a sync pair (5), a closing resource (6), another version's
// add dialog (0, 9) and a selection restore (else). Kinds 1 and 7 are built.

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import java.io.InputStream
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Several suspend lambdas share this class; `variant` selects which body runs.
class BackupCoroutine : suspend (Any?) -> Any? {
    /**
     * The meaning of first, second and third depends on variant, so the casts in invoke must match
     * the constructor that built the instance.
     */
    val variant: Byte
    var first: Any? = null
    val second: Any?
    var third: Any? = null

    /**
     * Builds variant 3. second is a State holding the set of transitioning entries, first is the
     * DialogNavigator whose back stack is checked, and third holds the entries now being disposed.
     */
    constructor(
        state: State<*>,
        dialogNavigator: DialogNavigator,
        disposing: SnapshotStateList<NavBackStackEntry>,
    ) {
        variant = 3
        second = state
        first = dialogNavigator
        third = disposing
    }

    /**
     * Builds variant 9. invoke then launches three collectors that pair this view model and
     * repository in the scope passed as its argument, and third stays null.
     */
    constructor(viewModel: AddTorrentViewModel, repository: TorrentRepository) {
        variant = 9
        first = viewModel
        second = repository
    }

    /**
     * This constructor leaves first null, so it only suits variants that read just second and
     * third.
     */
    constructor(captured: Any?, capturedLast: Any?, kind: Byte) {
        // The argument order is the reverse of the field numbering: captured goes to third and
        // capturedLast goes to second.
        variant = kind
        third = captured
        second = capturedLast
    }

    /**
     * Any variant without its own branch falls through to the else body.
     */
    override suspend fun invoke(param: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // The pending state is cleared and the callback in third is called only when the
                // captured flag is true. A false flag makes the call do nothing, and it returns
                // Unit either way.
                if ((second as State<Boolean>).value) {
                    (first as AddTorrentViewModel).pendingState.value = false
                    (third as () -> Unit).invoke()
                }
                return Unit
            }
            2 -> {
                // Nothing happens unless the captured flag is true. In that case the state is
                // updated first and the launcher runs afterwards, even when the export state was
                // null.
                if ((second as State<Boolean>).value) {
                    val exportState = (first as BackupViewModel).exportState
                    var updated: ExportDialogState?
                    while (true) {
                        val current = exportState.value
                        updated = if (current != null) {
                            ExportDialogState(current.text, current.options, true)
                        } else {
                            null
                        }
                        if (exportState.compareAndSet(current, updated)) break
                    }
                    (third as ActivityResultLauncher<String>).launch("captain-qbit-backup.cqb")
                }
                return Unit
            }
            3 -> {
                // The State's value must be a Set. An empty set marks nothing complete.
                val transitioning = (second as State<*>).value as Set<*>
                val dialogNavigator = first as DialogNavigator
                val disposing = third as SnapshotStateList<NavBackStackEntry>
                // Only entries that are neither on the dialog back stack nor in disposing are
                // marked complete; the rest are left as they are.
                for (entry in transitioning as Iterable<NavBackStackEntry>) {
                    if (!dialogNavigator.state.backStack.value.contains(entry) && !disposing.contains(entry)) {
                        dialogNavigator.state.markTransitionComplete(entry)
                    }
                }
                return Unit
            }
            4 -> {
                // The edit is made on a mutable copy and returned as a new Preferences, so the
                // incoming preferences object is never changed.
                val preferences = param as Preferences
                val mutable = preferences.toMutablePreferences()
                val id = third as String
                val value = second as String
                val idsKey = IdPreferences.idsKey
                // The id set is read from the original preferences, which the copy still matches
                // at this point.
                val ids = preferences[idsKey]
                // Adds id to the set, creating the set when it is absent. A repeated id leaves the
                // set unchanged but overwrites its stored value.
                mutable[idsKey] = (ids ?: emptySet()) + id
                mutable[IdPreferences.valueKey(id)] = value
                return mutable.toPreferences()
            }
            5 -> {
                val scope = param as CoroutineScope
                val source = third as SourceState
                val target = second as TargetState
                // UNDISPATCHED runs each task on this thread until its first suspension, so both
                // start before invoke returns. Only the second job is returned.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = SyncTask(source, target, null, 1))
                return scope.launch(start = CoroutineStart.UNDISPATCHED, block = SyncTask(source, target, null, 2))
            }
            6 -> {
                val handle = third as ResourceHandle
                val cancellation = second as CancellationException
                // A close failure is added to the cancellation as suppressed rather than replacing
                // it.
                val closeResult = runCatching { handle.closeable.close() }
                val closeError = closeResult.exceptionOrNull()
                if (closeError != null) {
                    cancellation.addSuppressed(closeError)
                }
                return Unit
            }
            8 -> {
                val category = second as String
                val preferences = param as AppPreferences
                // A null colour removes the category from both maps. A non-null colour sets it in
                // categoryColors. Either way the category is no longer in autoCategoryColors after
                // this update.
                val color = third as Int?
                if (color == null) {
                    return preferences.copy(
                        categoryColors = preferences.categoryColors - category,
                        autoCategoryColors = preferences.autoCategoryColors - category
                    )
                }
                // For example, with categoryColors {a=1}, category b and colour 2, the result is
                // {a=1, b=2}. With an empty map the result is {b=2}, and a repeated category
                // overwrites its old colour.
                val categoryColors = preferences.categoryColors
                // An empty map is replaced by an immutable single-entry map. Otherwise a copy
                // keeps insertion order and leaves the original map unmodified.
                val map = if (categoryColors.isEmpty()) {
                    Collections.singletonMap(category, color)
                } else {
                    val colors = LinkedHashMap(categoryColors)
                    colors.put(category, color)
                    colors
                }
                return preferences.copy(
                    categoryColors = map,
                    autoCategoryColors = preferences.autoCategoryColors - category
                )
            }
            9 -> {
                val scope = param as CoroutineScope
                val viewModel = first as AddTorrentViewModel
                val repository = second as TorrentRepository
                // All three collectors run concurrently; only the last job is returned.
                scope.launch(block = ViewModelCollector(viewModel, repository, null))
                scope.launch(block = ViewModelCollector(repository, viewModel, null, 1))
                return scope.launch(block = ViewModelCollector(repository, viewModel, null, 2))
            }
            else -> {
                val selection = second as SelectionState
                val target = third as SelectionTarget
                val initialized = first as FlagHolder
                val wasInitialized = initialized.value
                // The first run only sets the flag. Selections are applied from the second run
                // onward, and a null flag counts as not initialized.
                if (wasInitialized == true) {
                    // Both indices are read from the selection state at call time, so each later
                    // run applies the current values.
                    target.select(selection.primaryIndex.intValue)
                    target.secondary.select(selection.secondaryIndex.intValue)
                }
                initialized.value = true
                return Unit
            }
        }
    }
}
