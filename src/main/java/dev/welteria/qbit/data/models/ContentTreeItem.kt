/*
 * Turns a torrent's flat file list into a nested tree. Each file name is split on "/", and level
 * groups the entries by their first segment, then recurses with that segment dropped, so a
 * folder's path is built up from its parents' paths.
 */
package dev.welteria.qbit.data.models

import unnamed.TorrentFile

/**
 * One entry of a torrent's content tree: a folder, whose [item] is null and whose [children] are
 * its entries, or a file, whose [item] is the server's file. [path] is the entry's path inside
 * the torrent, "/"-separated, as the server's file names give it.
 */
data class ContentTreeItem(
    val name: String,
    val path: String,
    val item: TorrentFile?,
    val children: List<ContentTreeItem>?,
) {
    companion object {
        /** The tree of [files]: folders first, then files, each by name. */
        @JvmStatic
        fun treeOf(files: List<TorrentFile>): List<ContentTreeItem> = level(files.map { it.name.split('/') to it }, "")

        private fun level(entries: List<Pair<List<String>, TorrentFile>>, parent: String): List<ContentTreeItem> {
            // An entry with one segment left is a file at this depth, and a longer one lies under
            // a folder.
            val (leaves, nested) = entries.partition { it.first.size == 1 }
            val folders = nested.groupBy { it.first[0] }.map { (name, inner) ->
                val path = if (parent.isEmpty()) name else "$parent/$name"
                ContentTreeItem(name, path, null, level(inner.map { it.first.drop(1) to it.second }, path))
            }
            // A file's path is its full server name, not one rebuilt from the parent.
            val fileItems = leaves.map { (parts, file) -> ContentTreeItem(parts[0], file.name, file, null) }
            return folders.sortedBy { it.name } + fileItems.sortedBy { it.name }
        }
    }
}
