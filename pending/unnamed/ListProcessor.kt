/*
 * Suspending function object that asks the owner's repository for a list result, using fetchList
 * when mode is 0 and fetchListAlt otherwise.
 */
package unnamed

internal class ListProcessor(
    private val owner: TorrentViewModel,
    private val input: List<InputArg>,
    private val mode: Byte,
) : suspend () -> ApiResultType {
    override suspend operator fun invoke(): ApiResultType {
        val repo = owner.repository
        val result = when (mode.toInt()) {
            0 -> repo.fetchList(input)
            else -> repo.fetchListAlt(input)
        }
        return result
    }
}
