/*
 * Supplies the RSS screen's toolbar state switches, its add menu, the pieces of a dropdown field's
 * menu items, the snackbar wiring and the loop behind a feed list drag. They act on MutableState
 * holders that the screen owns, such as a menu-open flag and a dialog state that holds an
 * RssDialog. Navigation to the rule editor goes out as an event through AppNavigator. The two
 * suspend lambdas run inside effects and keep running until their coroutine is cancelled.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItemKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The lambdas of the RSS screens (RulesContent, rssScreen, the feed list) that the first commit
// lacks, under the names their callers give them.

/** The dialogs of the RSS screen that its toolbar opens, kept in one dialog state. */
enum class RssDialog { ADD_FEED, ADD_FOLDER, INTERVAL }

/** A read-only field's text change, which nothing takes. */
class ChangeHandler(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

/** The toolbar's states: 4 opens the interval dialog, 5 opens the add menu, 6 and 7 close a menu. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    /**
     * Kind 4 must be given the dialog state, and kinds 5 to 7 a menu flag. Any kind other than 4
     * or 5 writes false.
     */
    override fun invoke() {
        state.value = when (kind.toInt()) {
            4 -> RssDialog.INTERVAL
            5 -> true
            else -> false
        }
    }
}

/** A dropdown field's trailing arrow, which the stand-in does not draw. */
class TrailingIcon(@Suppress("UNUSED_PARAMETER") expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** A dropdown field's menu item's text: the option, or for "" [none]. */
class LabelLambda(private val option: String, private val none: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // An empty option shows the none text, so "" appears as the localized "None" entry and any
        // other option appears as itself.
        TextKt.Text(option.ifEmpty { none }, null, composer, 0)
    }
}

/** A dropdown field's menu item's click: the option is chosen, and the menu closes. */
class SelectLambda(private val onSelect: Function1<Any?, *>, private val option: String, private val expanded: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // The choice is reported before the menu closes.
        onSelect.invoke(option)
        expanded.value = false
    }
}

/** The toolbar's add menu: a feed or a folder, each in its dialog. */
class MenuContent(
    private val menuState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Both menu items come from one loop over (label, dialog) pairs. A click first closes the
        // menu, then stores that item's dialog in the dialog state.
        for ((label, dialog) in listOf(R.string.add_feed_title to RssDialog.ADD_FEED, R.string.add_folder_menu_item to RssDialog.ADD_FOLDER)) {
            DropdownMenuItemKt.DropdownMenuItem({ c, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(label, c, 0), null, c, 0)
            }, {
                menuState.value = false
                dialogState.value = dialog
            }, null, composer, 0, 0)
        }
    }
}

/** Opens the rule editor for a new rule. */
class RuleAction(private val navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        navigator.events.tryEmit(RssRuleEditorDestination(null))
    }
}

/** The RSS screens' status messages, one after another, in their snackbar. */
class RssLoadEffect(
    private val viewModel: BaseViewModel,
    private val snackbar: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the flow stays active, so this runs until the effect is
        // cancelled. Each message gets its own launched coroutine, which lets collection go on
        // while a snackbar is showing. SnackbarHostState shows one snackbar at a time, so the
        // other calls wait their turn.
        viewModel.statusMessages.collect { message -> scope.launch { snackbar.showSnackbar(message) } }
    }
}

/** The snackbar of an RSS screen. */
class SnackbarContent(private val snackbar: SnackbarHostState, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SnackbarHostKt.SnackbarHost(snackbar, null, null, composer, 0, 0)
    }
}

/**
 * The running drag of a feed list row: while it lasts, the row under the dragged one is its
 * target (by path).
 */
class DragRunnable(private val controller: DragController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isDragging is set true once, when the loop starts.
        controller.isDragging.value = true
        while (true) {
            // The target is recomputed from the controller's current tree and index on every pass.
            // An index outside the tree gives a null target.
            controller.targetIndex.value = controller.getTree().getOrNull(controller.currentIndex)?.path
            // A 16 ms pause means about 60 updates a second. The loop has no exit of its own and
            // ends only when its coroutine is cancelled at this delay.
            delay(16)
        }
    }
}
