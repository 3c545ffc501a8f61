/*
 * A two-argument suspend block that copies or cuts the selected text of a TextSelectionManager
 * onto the platform clipboard. invoke makes a fresh instance through create, bound to subject,
 * localPassword and the completion, and runs it with Unit. While localPasswordConfirm is false, a
 * run reads the selection, collapses it for a cut, and sets the flag before calling
 * setPrimaryClip. Once the flag is set, a run on the same instance only rethrows a failed result.
 */
package unnamed

// More of PreferencesUpdater (src/main/java/unnamed/PreferencesUpdater.kt), whose kinds 0 (the
// server log's load) and 1 (the add-torrent flags) are built: kind 2, a copy of compose-foundation's
// TextFieldSelectionManager copy and cut (the selection to the clipboard), which the real library
// holds; nothing in the build creates it.

import kotlin.coroutines.Continuation

class PreferencesUpdater : SuspendBlock, (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind.toInt()) {
            else -> {
                // p1 must be a TaskScope and p2 a Continuation; a value of any other type fails
                // its cast.
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as PreferencesUpdater).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val localPassword = this.localPassword
        return when (kind.toInt()) {
            else -> PreferencesUpdater(subject as TextSelectionManager, localPassword, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val localPassword = this.localPassword
        val unit = Unit
        // selected stays null for a collapsed selection or a masked field, and that skips the
        // clipboard step below.
        var selected: StyledText? = null
        when (kind.toInt()) {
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
                        // The text is taken before any collapse, so a cut still copies what was
                        // selected.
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
                            // The collapsed value reaches the field through valueListener, and the
                            // handles are hidden only after that.
                            manager.valueListener.onChanged(collapsed)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        // Without a clipboard the selected text is dropped and no copy happens.
                        if (clipboard != null) {
                            val entry = ClipSupport.toClipEntry(selected)
                            // The flag is set before the clipboard call, so a later run on this
                            // instance does not copy again.
                            localPasswordConfirm = true
                            (clipboard as PlatformClipboard).holder.clipboardManager().setPrimaryClip(entry.clipData)
                        }
                    }
                }
                return unit
            }
        }
    }
}
