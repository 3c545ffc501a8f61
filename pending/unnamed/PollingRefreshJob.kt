/*
 * Coroutine body taking a Boolean. When the flag is true and owner.selectedId() returns an id, it
 * fetches that id from owner.repository, updates owner.stateFlow from the result, and repeats
 * every 3000 ms until the details in owner.state report progress of at least 1.0. e() and q()
 * build a fresh instance for each call carrying the flag. s() resumes by label: 1 after a fetch, 2
 * after the delay, with currentId kept across suspensions.
 */
package unnamed

class PollingRefreshJob(
    val owner: DetailsModel,
    completion: il0?
) : vr4(
    2,
    completion
), vg1 {
    var currentId: String? = null

    var label: Byte = 0

    var enabled: Boolean = false

    override fun e(p1: Any?, p2: Any?): Any? {
        val booleanValue = p1 as Boolean
        val k = PollingRefreshJob(owner, p2 as il0?)
        k.enabled = booleanValue
        return k.s(lc5.a)
    }

    override fun q(
        completion: il0?,
        value: Any?
    ): il0 {
        val k = PollingRefreshJob(owner, completion)
        k.enabled = value as Boolean
        return k
    }

    override fun s(result: Any?): Any? {
        val suspended = en0.COROUTINE_SUSPENDED
        val f = owner.stateFlow
        var j: String?
        var a: Any?
        while (true) {
            if (label.toInt() != 0) {
                if (label.toInt() == 1) {
                    j = currentId
                    kk0.N(result)
                    // A resumed fetch arrives wrapped in a gp3, and its a field holds the fetch
                    // result.
                    a = (result as gp3<*>).a
                    break
                }
                if (label.toInt() != 2) {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                j = currentId
                kk0.N(result)
            } else {
                kk0.N(result)
                if (!enabled) {
                    return lc5.a
                }
                j = owner.selectedId() ?: return lc5.a
            }
            val e = owner.repository
            currentId = j
            label = 1
            a = e.fetch(j, this)
            if (a == suspended) return suspended
            break
        }
        // Poll every 3 s until the details report full progress
        do {
            val z = a is e71
            if (!z) {
                // For a List result, f.j is retried with the value just read and its copy holding
                // the list until it returns true, so the copy is built from the state current at
                // that moment.
                val list = a as List<*>
                var value: Any?
                while (!f.j(f.getValue().also { value = it }, DetailsState.copyWith(value as DetailsState, false, null, null, null, null, null, list, null, null, null, null, null, null, false, 130303))) {}
            }
            // An e71 result produces a copy that carries no list.
            if (z) {
                var value: Any?
                while (!f.j(f.getValue().also { value = it }, DetailsState.copyWith(value as DetailsState, false, null, null, null, null, null, null, null, null, null, null, null, null, false, 130559))) {}
            }
            val d = (owner.state.f.getValue() as DetailsState).details
            // Missing details count as progress 0.0, so polling continues until details exist and
            // reach 1.0.
            if ((if (d != null) d.progress else 0.0f) >= 1.0f) {
                return lc5.a
            }
            currentId = j
            label = 2
            if (fj0.o(3000L, this) == suspended) {
                return suspended
            }
            val e = owner.repository
            currentId = j
            label = 1
            a = e.fetch(j, this)
        } while (a != suspended)
        return suspended
    }

}
