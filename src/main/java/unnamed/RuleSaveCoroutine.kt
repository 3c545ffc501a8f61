package unnamed

import kotlinx.coroutines.flow.update

/**
 * Saves the RSS rule [rule] under [key] (insert-only for a new rule, else over the stored one)
 * unless the server's rules changed meanwhile. The library code that the decompiler merged into
 * this file waits in RuleSaveCoroutine.2.kt.
 */
class RuleSaveCoroutine(val source: RssItemViewModel, val key: String, val insertOnly: Boolean, val rule: RssRule) {

    suspend fun invoke(): Result<Unit> {
        val store: TorrentRepository = source.store

        val rules = store.getRssRules()
        // A failure from the store is returned as it is.
        val currentRules = rules.getOrElse { return Result.failure(it) }
        val existingRule = currentRules[key]
        var changed: RssRule? = null

        // Insert-only saves only when the key has no rule yet.
        if (insertOnly) {
            if (existingRule == null) {
                changed = rule
            }
        } else if (existingRule != null) {
            val existingMatch = existingRule.rawJson
            val newMatch = rule.rawJson

            if (newMatch != null && existingMatch != null) {
                // Equal matches save the new rule unchanged.
                changed = if (!existingMatch.equals(newMatch)) {
                    // Merge the new rule with the stored match and decode it back
                    val modifiedRule = TorrentParamsConverter.encodeRule(rule, existingMatch)
                    JsonConfig.json.decodeFromJsonElement(RssRule.serializer(), modifiedRule)
                } else rule
            }
        }

        if (changed != null) {
            return store.sendTo(key, changed)
        }
        // When nothing is saved, the UI state is reset to the stored rules and the save fails.
        source.uiState.update { it.copy(rules = currentRules) }
        return Result.failure(IllegalStateException("Rule changed before save"))
    }
}
