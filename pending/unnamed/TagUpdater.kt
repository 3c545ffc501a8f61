/*
 * Adds or removes a tag on one content item's path within a magnet link through the repository's
 * clientManager, returning its Result.
 */
package unnamed

import dev.welteria.qbit.data.models.ContentTreeItem

suspend fun updateTag(remove: Boolean, repository: ColorRepository, magnetLink: String, item: ContentTreeItem, tag: String): Result<Any?> {
    val pluginRepo = repository.clientManager
    val path = item.path
    val result = if (remove) {
        pluginRepo.removeTag(magnetLink, path, tag)
    } else {
        pluginRepo.addTag(magnetLink, path, tag)
    }
    return result
}
