/*
 * Holds a data state in an observable flow and replaces it through an atomic compare-and-set loop,
 * so collectors see each change.
 */
package unnamed

class DataStoreHolder {
    val stateFlow: ValueFlow

    constructor() {
        stateFlow = ValueFlows.create(InitialStates.UNINITIALIZED)
    }

    constructor(size: Int) {
        stateFlow = ValueFlows.create(IntArray(size))
    }

    suspend fun collect(collector: ValueCollector) {
        stateFlow.collect(collector)
    }

    fun getData(): DataState = stateFlow.value as DataState

    fun updateData(newState: DataState) {
        var flow: ValueFlow
        var current: Any?
        var next: DataState
        do {
            flow = stateFlow
            current = flow.value
            next = current as DataState
            // A read failure or the uninitialized state is always replaced by newState; cached
            // data is replaced only by a newer version.
            if (next !is ReadFailureState && next != InitialStates.UNINITIALIZED) {
                if (next !is VersionedData) {
                    // A final state is never replaced.
                    if (next is FinalState) {
                        // continue jumps to the loop condition with next equal to current, so the
                        // compare-and-set writes back the same value and ends the loop, unless
                        // another writer changed the state in the meantime.
                        continue
                    }
                    if (next is UnexpectedState) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // Only a newer version replaces cached data.
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!flow.compareAndSet(current, next))
    }
}
