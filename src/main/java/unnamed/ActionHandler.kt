/*
 * Flow collector that turns each UI action into feedback for the user. Error messages become short
 * toasts, and success messages become snackbars on the held SnackbarHostState. Import actions open
 * an import dialog whose choice reaches the import view model through SetActionAdapter. Type 0
 * routes to handleFull and any other value to handleAsync.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class ActionHandler(
    val repository: SnackbarHostState,
    val context: Context,
    val navigator: ImportViewModel,
    val type: Byte,
) : FlowCollector<UiAction> {

    override suspend fun emit(action: UiAction) {
        when (type.toInt()) {
            0 -> handleFull(repository, context, navigator, action)
            else -> handleAsync(repository, context, navigator, action)
        }
    }

    private suspend fun handleFull(
        repository: SnackbarHostState,
        context: Context,
        navigator: ImportViewModel,
        action: UiAction,
    ) {
        when (action) {
            is ErrorMessage -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
            is SuccessMessage -> repository.showSnackbar(action.message)
            is ImportAction -> UiHelpers.showImportDialog(
                context,
                action.backup,
                action.existingIds,
                SetActionAdapter(navigator, 0),
            )
        }
    }

    private suspend fun handleAsync(
        repository: SnackbarHostState,
        context: Context,
        navigator: ImportViewModel,
        action: UiAction,
    ) {
        when (action) {
            is SuccessMessage -> repository.showSnackbar(action.message)
            is ImportAction -> UiHelpers.showImportDialog(
                context,
                action.backup,
                action.existingIds,
                SetActionAdapter(navigator, 0),
            )
            is ErrorMessage -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
        }
    }
}
