package unnamed

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreferencesUpdater : SuspendBlock, (Any?, Any?) -> Any? {
    val kind: Byte
    var subject: Any? = null
    val localPassword: Boolean
    // For kinds 0 and 2 this also records that the suspending call was already issued.
    var localPasswordConfirm: Boolean = false

    constructor(localPasswordConfirm: Boolean, localPassword: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        this.localPasswordConfirm = localPasswordConfirm
        this.localPassword = localPassword
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as PreferencesUpdater).invokeSuspend(unit)
            }
            1 -> {
                val preferences = p1 as AppPreferences
                (create(p2 as Continuation<Any?>, preferences) as PreferencesUpdater).invokeSuspend(unit)
            }
            else -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as PreferencesUpdater).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val localPassword = this.localPassword
        return when (kind.toInt()) {
            // Kinds 0 and 2 copy only the subject and flag; started state is not carried over.
            0 -> PreferencesUpdater(subject as LogsViewModel, localPassword, completion, 0)
            1 -> {
                val updater = PreferencesUpdater(localPasswordConfirm, localPassword, completion)
                // Kind 1 takes its subject from the invoke argument, the preferences to copy.
                updater.subject = value
                updater
            }
            else -> PreferencesUpdater(subject as TextSelectionManager, localPassword, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val localPassword = this.localPassword
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var selected: StyledText? = null
        when (kind.toInt()) {
            0 -> {
                val viewModel = subject as LogsViewModel
                val uiState = viewModel.uiState
                val fetched: Any?
                if (localPasswordConfirm) {
                    Results.throwOnFailure(result)
                    fetched = (result as ResultBox).value
                } else {
                    Results.throwOnFailure(result)
                    // Marks loading before the fetch; retried until the swap succeeds against
                    // concurrent updates.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            LogsUiState.copyWith(current as LogsUiState, !localPassword, localPassword, null)
                        )
                    )
                    val logsSource = viewModel.logsSource
                    // Set before fetching so a resume reads the result instead of fetching again.
                    localPasswordConfirm = true
                    fetched = logsSource.fetchLogs(this)
                    if (fetched == suspended) {
                        return suspended
                    }
                }
                // A failure result keeps the current logs and only clears loading and sets an
                // error message.
                val failed = fetched is FailureBox
                if (!failed) {
                    val logs = fetched as List<*>
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, LogsUiState(false, false, logs, null)))
                }
                if (failed) {
                    val error = (fetched as FailureBox).exception
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            LogsUiState.copyWith(
                                current as LogsUiState,
                                false,
                                false,
                                viewModel.errorMessage(viewModel.getString(R.string.status_load_logs_failure), error)
                            )
                        )
                    )
                }
                return unit
            }
            1 -> {
                val preferences = subject as AppPreferences
                Results.throwOnFailure(result)
                // Returns a copy with both password flags set; the original preferences are not
                // changed.
                return preferences.copy(localPasswordConfirm, localPassword)
            }
            else -> {
                val manager = subject as TextSelectionManager
                if (localPasswordConfirm) {
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Nothing is copied when the selection is collapsed or the field masks a
                    // password.
                    if (!TextRangeOps.isCollapsed(manager.value().selection) &&
                        manager.visualTransformation !is PasswordMask
                    ) {
                        selected = SelectionText.selectedText(manager.value())
                        // localPassword here marks a cut: the selection is collapsed to its end
                        // and handles hidden.
                        if (localPassword) {
                            // Collapse the selection to its end after cutting.
                            val end = TextRangeOps.end(manager.value().selection)
                            val collapsed = TextSelectionManager.createValue(
                                manager.value().text,
                                TextRangeBuilder.of(end, end)
                            )
                            manager.valueListener.onChanged(collapsed)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        // Without a clipboard the selected text is dropped and no copy happens.
                        if (clipboard != null) {
                            val entry = ClipSupport.toClipEntry(selected)
                            localPasswordConfirm = true
                            (clipboard as PlatformClipboard).holder.clipboardManager().setPrimaryClip(entry.clipData)
                        }
                    }
                }
                return unit
            }
        }
    }

    constructor(subject: Any?, localPassword: Boolean, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.subject = subject
        this.localPassword = localPassword
    }
}
