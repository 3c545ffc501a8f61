package unnamed

/**
 * An action that a status widget hands its refresh (StatusWidgetUpdater.enqueueStatusUpdate puts
 * its name in the work's input); the first commit names none, and its only caller, MainActivity's
 * onStop, passes none.
 */
enum class StatusWidgetAction
