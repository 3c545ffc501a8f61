package unnamed

import dev.welteria.qbit.data.models.ServerConfig

/**
 * What the torrent list's dialog (CategoryDialogsKt.renderEditorState) shows; null shows none.
 * The category, tag and server states are the ones that file asks for, under its names.
 */
interface EditorState

/** The sort dialog: the sort fields and the direction. */
object SortOrderState : EditorState

/** Choose the category of the torrents [hashes] ("" takes them out of theirs). */
data class SetCategoryState(@JvmField val hashes: List<String>) : EditorState

/** Choose the tags of the torrents [hashes]. */
data class ManageTagsState(@JvmField val hashes: List<String>) : EditorState

/** A new tag, given to the torrents [hashes] (TagActionHandler); without torrents, only created. */
data class CreateTagState(@JvmField val hashes: List<String>?) : EditorState

/** The drawer's tag editor: check tags to delete them, or create one. */
object EmptyTagsState : EditorState

/** The drawer's category editor: the categories with their colours, to open, edit or add. */
object EmptyCategoryState : EditorState

/** A new category (name), from the category editor. */
object CategoryItemState : EditorState

/** Edit the category [name]: its save path and colour. */
data class TagItemState(@JvmField val name: String) : EditorState

/** The category [name]'s choice of edit or delete. */
data class TagRemoveState(@JvmField val name: String) : EditorState

/** The tag [title]'s delete action. */
data class DeleteMessageState(@JvmField val title: String) : EditorState

/** Confirm deleting the tag [name]. */
data class DeleteTagState(@JvmField val name: String) : EditorState

/** The server's statistics (the sync data's server state). */
object TagsSelectionState : EditorState

/** The saved servers: choose the active one, or open one to edit or delete it. */
object StatusSelectionState : EditorState

/** The server [server]'s choice of edit or delete. */
data class EditServerState(@JvmField val server: ServerConfig) : EditorState

/** Confirm deleting the server [server]. */
data class DeleteServerState(@JvmField val server: ServerConfig) : EditorState
