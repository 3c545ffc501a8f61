/*
 * Function objects that the torrent list's dialogs hand to Compose as content, each carrying the
 * values it needs in its fields. EditorUpdate re-runs the editor state's rendering, and
 * TitleLambda and the cached ButtonLabel instances draw button text. SortOptionsLambda draws, by
 * its kind, either the sort dialog's field buttons or a text dialog's confirm button. The opt-in
 * is needed for composableLambdaInstance, which is internal Compose API.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R

// The lambdas of the torrent list's dialogs (CategoryDialogsKt.renderEditorState) that the first
// commit lacks, under the names that file gives them.

class EditorUpdate(
    private val state: EditorState?,
    private val onAction: Function1<*, *>,
    private val viewModel: TorrentViewModel,
    private val navigator: AppNavigator,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is ignored. The stored changed value, with its lowest bit set, goes
     * through RuntimeCalls.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.renderEditorState(state, onAction, viewModel, navigator, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** A dialog button's text (ComposeLambdaRouter kinds 19 and 21: the sort direction, a delete). */
class TitleLambda(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) : (RowScope, Composer, Int) -> Unit {
    /**
     * Only the text is used; scope and changed are ignored.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        TextKt.Text(text, null, composer, 0)
    }
}

/** ComposeLambdaRouter's fixed button texts, under that file's names: new tag, and cancel. */
object AutorenewIconCache {
    /**
     * Each instance is made once, when the object is first used, and is then shared. iconRemove
     * and iconRetry show the same string under different keys.
     */
    @JvmField
    val iconAdd: ComposableLambda = composableLambdaInstance(-1560838271, false, ButtonLabel(R.string.new_tag_title))

    @JvmField
    val iconRemove: ComposableLambda = composableLambdaInstance(1071437042, false, ButtonLabel(R.string.cancel))

    @JvmField
    val iconRetry: ComposableLambda = composableLambdaInstance(-1911006253, false, ButtonLabel(R.string.cancel))
}

/**
 * 7 the sort dialog's fields, one button each; choosing one sorts by it (SwitchActionTask kind
 * 17). 8 the text dialog's confirm: the text's check, whose error shows under the field, or else
 * the text handed on.
 */
class SortOptionsLambda(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * The fields are untyped, so a wrong type fails with ClassCastException only when the dialog
     * composes or the button is tapped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Kind 8 reads a as the check (text to an error message or null) and b as the receiver of
        // accepted text. It reads c and d as the input and error states, and e as the button
        // label.
        if (kind == 8.toByte()) {
            val input = c as MutableState<Any?>
            val error = d as MutableState<Any?>
            ButtonKt.TextButton({
                val text = input.value as String
                val message = (a as (Any?) -> Any?)(text)
                // The error state always takes the check's result, so a passing check also clears
                // an earlier message. For a check that rejects "" with a message, tapping with an
                // empty field shows that message and b is not called.
                error.value = message
                if (message == null) (b as (Any?) -> Any?)(text)
            }, null, true, null, null, null, null, null, null, { _, c2, _ -> TextKt.Text(e as String, null, c2, 0) }, composer, 0, 0)
            return
        }
        // Every other kind reads a as the fields and b as their labels by index, so labels must be
        // at least as long as fields. c and d go into each button's SwitchActionTask together with
        // the field.
        val fields = a as List<*>
        val labels = b as List<*>
        ColumnKt.Column(null, null, null, { _, c2, _ ->
            fields.forEachIndexed { index, field ->
                ButtonKt.TextButton(SwitchActionTask(c, field, d, 17), null, true, null, null, null, null, null, null, { _, c3, _ ->
                    TextKt.Text(labels[index] as String, null, c3, 0)
                }, c2, 0, 0)
            }
        }, composer, 0, 0)
    }
}
