package unnamed

import dev.welteria.qbit.data.models.AppPreferences

// Mode 0 copies the given preferences with the two flags, mode 1 stores a preference update,
// mode 2 copies the selected editor text to the clipboard.
class PreferenceSyncCoroutine private constructor(private val mode: Byte, private val enabled: Boolean, private val notify: Boolean, private var target: Any?) {
    constructor(enabled: Boolean, notify: Boolean) : this(0, enabled, notify, null)
    constructor(mode: Byte, target: Any?, notify: Boolean) : this(mode, false, notify, target)

    /**
     * Any mode other than 0 or 1 runs the clipboard branch, and the cast there throws if target is
     * not an EditorState.
     */
    suspend operator fun invoke(input: Any?): Any? = when (mode.toInt()) {
        0 -> (input as AppPreferences).copy(enabled, notify)
        1 -> { (target as AddTorrentViewModel).preferencesStore.update(PreferenceToggleUpdate(notify, null, 2)); Unit }
        else -> {
            val editor = target as EditorState
            // Nothing is copied when the selection is empty or the text uses
            // HiddenTextTransformation, so masked text never reaches the clipboard.
            val annotated = if (SelectionRange.isCollapsed(editor.currentValue().selection) || editor.transformation is HiddenTextTransformation) null else {
                val selected = TextValueUtils.selectedText(editor.currentValue())
                // Collapse the selection to its end once the text has been taken
                if (notify) {
                    val end = SelectionRange.getEnd(editor.currentValue().selection)
                    editor.onValueChange.invoke(EditorState.createValue(editor.currentValue().text, SelectionRangeFactory.create(end, end)))
                    editor.setSelectionMode(SelectionMode.None)
                }
                selected
            }
            // With no clipboard, the selection is still collapsed but nothing is copied.
            annotated?.let { text ->
                editor.clipboard?.let { clipboard ->
                    val entry = ClipEntryFactory.fromText(text)
                    (clipboard as SystemClipboard).setClip(entry)
                }
            }
            Unit
        }
    }
}
