@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import kotlinx.coroutines.flow.update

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
    override fun invoke(composer: Composer, flags: Int) {
        CategoryDialogsKt.renderEditorState(state, onAction, viewModel, navigator, composer, RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/**
 * Dialog button rows and parts: 19 the sort dialog's direction button (it shows the direction and
 * turns it around), 21 a delete button beside cancel, 20 (the tag dialog's) a new-tag button
 * beside cancel, 0 the category's colour row, whose swatch opens the colour picker.
 */
class SortHeaderLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Byte) : (Composer, Int) -> Unit {
    constructor(dismiss: Any?, onAction: Any?, state: Any?) : this(dismiss, onAction, state, 20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        fun button(onClick: () -> Any?, text: String, c: Composer) =
            ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, { _, c2, _ -> TextKt.Text(text, null, c2, 0) }, c, 0, 0)
        fun cancel(c: Composer) = StringResources_androidKt.stringResource(R.string.cancel, c, 0)
        when (kind.toInt()) {
            19 -> {
                val viewModel = a as TorrentViewModel
                button({
                    viewModel.filterState.update {
                        it.copy(sortDirection = if (it.sortDirection == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC)
                    }
                    viewModel.saveViewState()
                    (b as Function0<*>).invoke()
                }, c as String, composer)
            }
            21 -> RowKt.Row(null, null, null, { _, c2, _ ->
                button({ (a as Function0<*>).invoke() }, c as String, c2)
                button({ (b as Function0<*>).invoke() }, cancel(c2), c2)
            }, composer, 0, 0)
            20 -> RowKt.Row(null, null, null, { _, c2, _ ->
                button({ (b as (Any?) -> Any?)(CreateTagState((c as ManageTagsState).hashes)) }, StringResources_androidKt.stringResource(R.string.new_tag_title, c2, 0), c2)
                button({ (a as Function0<*>).invoke() }, cancel(c2), c2)
            }, composer, 0, 0)
            else -> {
                val name = (a as TagItemState).name
                val colorTarget = c as MutableState<Any?>
                RowKt.Row(null, null, null, { _, c2, _ ->
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.color_label, c2, 0), null, c2, 0)
                    CategoryDialogsKt.showColorDot(((b as State<*>).value as Map<*, *>)[name] as Int?, { colorTarget.value = name }, false, c2, 0, 4)
                }, composer, 0, 0)
            }
        }
    }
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 8.toByte()) {
            val input = c as MutableState<Any?>
            val error = d as MutableState<Any?>
            ButtonKt.TextButton({
                val text = input.value as String
                val message = (a as (Any?) -> Any?)(text)
                error.value = message
                if (message == null) (b as (Any?) -> Any?)(text)
            }, null, true, null, null, null, null, null, null, { _, c2, _ -> TextKt.Text(e as String, null, c2, 0) }, composer, 0, 0)
            return
        }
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
