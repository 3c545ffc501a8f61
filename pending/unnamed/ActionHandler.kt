package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Dispatches UI actions by type: 0 uses handleFull, and every other value uses handleAsync.
 */
class ActionHandler(
    val repository: ExclusiveRunner,
    val context: Context,
    val navigator: SetOperation,
    val type: Byte,
) : EffectHandler {

    override suspend fun handle(action: UiAction) {
        // Any nonzero byte, negatives included, selects handleAsync.
        when (type.toInt()) {
            0 -> handleFull(repository, context, navigator, action)
            else -> handleAsync(repository, context, navigator, action)
        }
    }

    /**
     * Same as handleAsync except that RequestD is dropped instead of passed to runShortTask.
     */
    private suspend fun handleFull(
        repository: ExclusiveRunner,
        context: Context,
        navigator: SetOperation,
        action: UiAction,
    ) {
        when (action) {
            is RequestC -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
            is RequestA -> repository.runShortTask(action.value)
            // This handler ignores RequestD
            is RequestD -> Unit
            is RequestB -> UiHelpers.showImportDialog(
                context,
                action.title,
                action.message,
            ) {
                unnamed.SetOperation(it)
            }
        }
    }

    private suspend fun handleAsync(
        repository: ExclusiveRunner,
        context: Context,
        navigator: SetOperation,
        action: UiAction,
    ) {
        // Unlike handleFull, RequestD reaches the repository here just as RequestA does.
        when (action) {
            is RequestD -> repository.runShortTask(action.value)
            is RequestA -> repository.runShortTask(action.value)
            is RequestB -> UiHelpers.showImportDialog(
                context,
                action.title,
                action.message,
            ) {
                unnamed.SetOperation(it)
            }
            is RequestC -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
        }
    }
}
