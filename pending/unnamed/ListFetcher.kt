/*
 * Forwards magnet links to the view model's clientManager, via loadList or loadListCount, and
 * returns its Result unchanged.
 */
package unnamed

suspend fun fetchList(vm: AddTorrentViewModel, magnetLinks: List<String>): Result<Any?> {
    val manager = vm.clientManager
    val result = manager.loadList(magnetLinks)
    return result
}

suspend fun fetchListCount(vm: AddTorrentViewModel, magnetLinks: List<String>): Result<Any?> {
    val manager = vm.clientManager
    val result = manager.loadListCount(magnetLinks)
    return result
}
