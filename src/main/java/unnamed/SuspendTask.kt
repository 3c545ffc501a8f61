/*
 * Runs one of four suspend bodies chosen by a byte code, each casting the shared state object to
 * the type that body expects. Two bodies load plugins from a repository and write the result into
 * a view model's uiState through compare-and-set retry loops, so a concurrent writer makes the
 * loop re-read and rebuild instead of losing an update. A third returns the first emitted
 * preferences value, and the last hands off to search. Any other code throws AssertionError
 * carrying that code.
 */
package unnamed

import dev.acamol.qbit.R
import dev.welteria.qbit.QbitApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs and [state] is
 * the object that body works on. Kind 18 reads the first preferences (QbitApplication.onCreate),
 * 21 and 22 load the search plugins into the plugins screen's and the search screen's state, and
 * 23 runs a search. The other kinds wait in SuspendTask.2.kt; nothing in the build makes them.
 */
class SuspendTask(
    @JvmField val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the preferences value for kind 18 and Unit for 21, 22 and 23; a state whose type
     * does not match the kind fails its cast with ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val kind = this.kind
        // Unit is the result handed back by every branch that only updates state.
        val value: Any? = Unit
        val state = this.state
        return when (kind.toInt()) {
            18 -> {
                val store = (state as QbitApplication).appPrefsStore
                val flow = store.preferences()
                // first suspends until the preferences flow emits once and returns that value,
                // collecting nothing further.
                flow.first()
            }

            21 -> {
                val viewModel = state as SearchPluginsViewModel
                val uiState = viewModel.uiState
                val repository = viewModel.repository
                // getPlugins returns a Result, so a load failure arrives here as data that the two
                // branches below inspect.
                val outcome = repository.getPlugins()
                // A failed result means the load failed. Success and failure each update uiState
                // in their own retry loop.
                val failed = outcome.isFailure
                if (!failed) {
                    val plugins = outcome.getOrThrow()
                    do {
                        val current = uiState.value
                        // Sorting sits inside the loop, so each retry sorts the list again; the
                        // new state replaces the old one outright, clearing both flags and any
                        // error.
                        val sorted = plugins.sortedWith(MergedComparator(25.toByte()))
                    } while (!uiState.compareAndSet(current, SearchPluginsState(false, false, sorted, null)))
                }
                if (failed) {
                    // exceptionOrNull is non-null whenever isFailure is true, so the assertion
                    // holds in this branch.
                    val error = outcome.exceptionOrNull()!!
                    // On failure the rest of the current state is kept through copy, and the loop
                    // retries until no other writer changed uiState in between.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                current.copy(
                                    isLoading = false,
                                    isRefreshing = false,
                                    errorMessage = viewModel.errorMessage(viewModel.getString(R.string.status_search_plugins_load_failure), error),
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                value
            }

            22 -> {
                val viewModel = state as SearchViewModel
                val uiState = viewModel.uiState
                val repository = viewModel.repository
                val outcome = repository.getPlugins()
                val failed = outcome.isFailure
                if (!failed) {
                    val plugins = outcome.getOrThrow()
                    do {
                        val current = uiState.value
                        val previous = current
                        var selected: String? = previous.selectedPlugin
                        // the selected plugin stays selected only while it is listed and enabled
                        var stillEnabled = false
                        // Example: with selection "x" and a new list holding "x" disabled, or no
                        // "x" at all, stillEnabled stays false and the selection is cleared; a
                        // null selection or an empty list also clears it.
                        if (selected != null && !plugins.isEmpty()) {
                            val iterator = plugins.iterator()
                            while (iterator.hasNext()) {
                                val plugin = iterator.next()
                                if (plugin.name == selected && plugin.enabled) {
                                    stillEnabled = true
                                    break
                                }
                            }
                        }
                        if (!stillEnabled) {
                            selected = null
                        }
                        // An existing error survives the reload only while the search status is
                        // not IDLE.
                        val errorMessage = previous.errorMessage
                        val updated = previous.copy(
                            pluginsLoading = false, plugins = plugins, selectedPlugin = selected,
                            errorMessage = if (previous.status == SearchStatus.IDLE) null else errorMessage,
                        )
                        // fall back to "all" when the selected category no longer exists
                        var category: String? = updated.selectedCategory
                        val known: Boolean
                        if (category != "all") {
                            // categories() is evaluated on the copy that already holds the new
                            // plugins and selection, not on the previous state.
                            val categories = updated.categories()
                            var matched = false
                            if (!categories.isEmpty()) {
                                val size = categories.size
                                var index = 0
                                while (index < size) {
                                    // Only the first element of each pair is compared with the
                                    // selected category, and the scan stops at the first match.
                                    val entry = categories[index]
                                    index++
                                    if (entry.first == category) {
                                        matched = true
                                        break
                                    }
                                }
                            }
                            known = matched
                        } else {
                            // "all" is accepted without being looked up.
                            known = true
                        }
                        // An unknown category becomes null, and the elvis in the compare-and-set
                        // turns it into "all"; for example "books" missing from categories ends as
                        // "all".
                        if (!known) {
                            category = null
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            updated.copy(selectedCategory = category ?: "all"),
                        )
                    )
                }
                if (failed) {
                    val error = outcome.exceptionOrNull()!!
                    // Unlike the plugins screen, failure here clears only pluginsLoading; the
                    // plugin list, selection and category keep their current values.
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(
                                current,
                                current.copy(
                                    pluginsLoading = false,
                                    errorMessage = viewModel.errorMessage(viewModel.getString(R.string.status_search_plugins_load_failure), error),
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                value
            }

            23 -> {
                val controller = state as SearchViewModel
                // search suspends this task until it returns; whatever it produces is discarded
                // and the branch yields Unit.
                controller.search()
                value
            }

            else -> throw AssertionError(kind)
        }
    }
}
