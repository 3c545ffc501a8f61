package unnamed

class RuleSaveCoroutine(val source: lv3, val key: String, val insertOnly: Boolean, val rule: tt3) {

    suspend fun invoke(): Any {
        val store: ak3 = source.e

        var result: Any? = store.G().a
        // An e71 result from the store is returned as it is.
        if (result !is e71) {
            @Suppress("UNCHECKED_CAST")
            val currentRules = result as Map<String, tt3>
            val existingRule = currentRules[key]
            var changed: tt3? = null

            // Insert-only saves only when the key has no rule yet.
            if (insertOnly) {
                if (existingRule == null) {
                    changed = rule
                }
            } else if (existingRule != null) {
                val existingMatch = existingRule.m
                val newMatch = rule.m

                if (newMatch != null && existingMatch != null) {
                    // Equal matches save the new rule unchanged.
                    changed = if (!existingMatch.equals(newMatch)) {
                        // Merge the new rule with the stored match and decode it back
                        val modifiedRule = eu3.e(rule, existingMatch)
                        wz1.d.a<tt3>(tt3.Companion.serializer(), modifiedRule)
                    } else rule
                }
            }

            if (changed != null) {
                result = store.t0(key, changed).a
            } else {
                // When nothing is saved, the UI state is reset to the stored rules and the save
                // fails.
                val uiState = source.f
                while (true) {
                    val oldValue = uiState.value
                    val newScope = av3.b(oldValue as av3, null, null, null, false, currentRules, 0, false, false, null, null, null, 2031)
                    if (uiState.j(oldValue, newScope)) {
                        break
                    }
                }
                result = e71(IllegalStateException("Rule changed before save"))
            }
        }
        return gp3(result)
    }
}

class RequestWithFallbackCoroutine(val client: pq0, val fallback: fq0, val fallbackFlag: Boolean) {

    suspend fun invoke(): Any {
        val result: mm4 = try {
            client.h(true, fallback) as mm4
        } catch (t: Throwable) {
            // The failure code comes from the fallback
            al3(t, (fallback.e(fallbackFlag) as Number).toInt())
        }
        return t43(result, true)
    }
}
