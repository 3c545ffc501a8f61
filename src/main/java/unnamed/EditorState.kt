package unnamed

/**
 * What the torrent list's dialog (CategoryDialogsKt.renderEditorState) shows; null shows none.
 * The sort order is built; the category, tag and server states come with their dialogs.
 */
interface EditorState

/** The sort dialog: the sort fields and the direction. */
object SortOrderState : EditorState
