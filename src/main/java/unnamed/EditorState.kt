package unnamed

/**
 * What the torrent list's dialog (CategoryDialogsKt.renderEditorState) shows; null shows none.
 * The sort order and the statistics are built; the category, tag and server states come with their
 * dialogs.
 */
interface EditorState

/** The sort dialog: the sort fields and the direction. */
object SortOrderState : EditorState

/** The server's statistics (the drawer's "Statistics"), from the sync's server state. */
object StatisticsState : EditorState
