@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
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

/** The sort dialog's direction button: it shows the direction and turns it around. */
class SortHeaderLambda(
    private val viewModel: TorrentViewModel,
    private val dismiss: Function0<*>,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ButtonKt.TextButton({
            viewModel.filterState.update {
                it.copy(sortDirection = if (it.sortDirection == SortDirection.ASC) SortDirection.DESC else SortDirection.ASC)
            }
            viewModel.saveViewState()
            dismiss.invoke()
        }, null, true, null, null, null, null, null, null, { _, c, _ -> TextKt.Text(label, null, c, 0) }, composer, 0, 0)
    }
}

/** The sort dialog's fields, one button each; choosing one sorts by it (SwitchActionTask kind 17). */
class SortOptionsLambda(
    private val fields: List<*>,
    private val labels: List<*>,
    private val viewModel: TorrentViewModel,
    private val dismiss: Function0<*>,
    @Suppress("UNUSED_PARAMETER") uiState: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ColumnKt.Column(null, null, null, { _, c, _ ->
            fields.forEachIndexed { index, field ->
                ButtonKt.TextButton(SwitchActionTask(viewModel, field, dismiss, 17), null, true, null, null, null, null, null, null, { _, c2, _ ->
                    TextKt.Text(labels[index] as String, null, c2, 0)
                }, c, 0, 0)
            }
        }, composer, 0, 0)
    }
}
