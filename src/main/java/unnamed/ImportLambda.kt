/*
 * Collects the view model's events for as long as the screen's effect runs. Collecting a shared
 * flow never completes, so only cancelling the effect ends it.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backup screen's effect: shows what its view model tells it (ActionHandler of [kind]): the
 * messages of an export or import, and the import dialog.
 */
class ImportLambda(
    private val viewModel: ImportViewModel,
    private val snackbar: SnackbarHostState,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(ActionHandler(snackbar, context, viewModel, kind))
    }
}
