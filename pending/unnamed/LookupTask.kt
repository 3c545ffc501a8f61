/*
 * Calls an api action chosen by kind: 0 sends one string through a plugin state's api, other
 * values send a string list through a color repository's api, both with flag.
 */
package unnamed

class LookupTask(
    private val kind: Byte,
    private val source: Any,
    private val value: Any?,
    private val flag: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Result<Any?> {
        return when (kind.toInt()) {
            0 -> {
                val viewModel = source as PluginState
                val stringValue = value as String
                // Wrapped as a one-item list to match performAction.
                val classValue = listOf(stringValue)
                viewModel.api.performAction(classValue, flag)
            }
            else -> {
                val viewModel = source as ColorRepository
                val listValue = value as List<String>
                viewModel.api.performBatchAction(listValue, flag)
            }
        }
    }
}
