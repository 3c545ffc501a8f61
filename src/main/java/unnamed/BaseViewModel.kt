/*
 * Base for the app's view models, giving access to application resources for strings and a shared
 * flow of status messages. launchWithStatus runs a block that returns a Result in viewModelScope
 * and emits the success or failure text, so subclasses need only return the result.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Base type of the app's view models: the application's strings, and the status messages that the
 * screens show after an action on the server.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

  /** One message a finished action, success or failure, for the screen's snackbar. */
  val statusMessages = MutableSharedFlow<String>(extraBufferCapacity = 8)

  fun getString(id: Int, vararg args: Any?): String = getApplication<Application>().getString(id, *args)

  fun getQuantityString(id: Int, quantity: Int, vararg args: Any?): String =
    getApplication<Application>().resources.getQuantityString(id, quantity, *args)

  /** A failed load's message: [message], with the error's own reason when it has one. */
  fun errorMessage(message: String, error: Throwable): String =
    describeError(error, { it.localizedMessage?.let { reason -> "$message: $reason" } }, message)

  /** Runs [block] and reports [success] or [failure] by its result. */
  fun launchWithStatus(success: String, failure: String, block: suspend () -> Result<*>) {
    // Delegates with a success action that does nothing.
    launchWithStatus(success, failure, {}, block)
  }

  /** Runs [block]; on success reports [success] and then runs [onSuccess], else reports [failure]. */
  fun launchWithStatus(success: String, failure: String, onSuccess: suspend () -> Unit, block: suspend () -> Result<*>) {
    // viewModelScope cancels the block when the view model is cleared, and no message is sent in
    // that case.
    viewModelScope.launch {
      // onSuccess runs only after the success message has been emitted, so the text goes out
      // before any follow-up work starts.
      if (block().isSuccess) {
        // emit suspends only while the 8-slot buffer is full behind a slow collector. With no
        // collector at all, the message is dropped.
        statusMessages.emit(success)
        onSuccess()
      } else {
        statusMessages.emit(failure)
      }
    }
  }
}
