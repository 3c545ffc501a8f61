/*
 * Reads the store's current snapshot, runs a transform on it within scope and writes the result
 * back only if it differs. step records where a suspension happened: 1 after the read, 3 after the
 * transform, 4 after the write. snapshot and value keep what the later steps need.
 */
package unnamed

class DataStoreUpdate(
  val store: ScopeManager,
  val scope: CoroutineScope,
  val transform: SuspendFunction2<Any?, Any?, Any?>,
  completion: Continuation<*>?,
) : SuspendLambda(1, completion), CoroutineFunction1<Any?, Any?> {

  var snapshot: CounterEvent? = null

  var value: Any? = null

  var step: Byte = 0

  override fun invoke(arg0: Any?): Any? {
    return (create(arg0 as Continuation<*>) as DataStoreUpdate).invokeSuspend(UnitValue.INSTANCE)
  }

  override fun create(completion: Continuation<*>): Continuation<*> {
    val scope = this.scope
    val transform = this.transform
    return DataStoreUpdate(store, scope, transform, completion)
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val state = step
    val owner = store
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var current: CounterEvent? = null
    // A resumed step re-enters after the read or after the transform.
    var readDone = false
    var transformDone = false
    when (state.toInt()) {
        0 -> {
            ResultKt.throwOnFailure(outcome)
            // The read uses a kind 3 DataStoreRead, which returns the store's state holder value.
            val reader = DataStoreRead(owner, null, 3)
            step = 1
            outcome = owner.read(true, reader, this)
            if (outcome === suspended) {
                return suspended
            }
        }

        1 -> ResultKt.throwOnFailure(outcome)

        2 -> {
            current = snapshot
            ResultKt.throwOnFailure(outcome)
            readDone = true
        }

        3 -> {
            current = snapshot
            ResultKt.throwOnFailure(outcome)
            transformDone = true
        }

        4 -> {
            val written = value
            ResultKt.throwOnFailure(outcome)
            return written
        }

        else -> {
            Logger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    if (!transformDone) {
        if (!readDone) {
            current = outcome as CounterEvent?
            snapshot = current
            step = 2
            outcome = null
        }
        // After a fresh read, outcome has been cleared, so the transform gets a null lock.
        val lock = outcome as StoreLock?
        val block = TransformBlock(store, lock, transform, current, null)
        snapshot = current
        step = 3
        outcome = Builders.withContext(scope, block, this)
        if (outcome === suspended) {
            return suspended
        }
    }
    val data = current!!.data
    // The snapshot's recorded hash must still match its data's hashCode, taken as 0 for null. Data
    // with hashCode 42 recorded as 42 passes, but if it was changed in place to 43, the update
    // fails.
    if ((data?.hashCode() ?: 0) == current.hash) {
        // An equal result skips the write and is returned as is; otherwise value is saved first so
        // a resume at step 4 can return it.
        if (!Equality.areEqual(current.data, outcome)) {
            snapshot = null
            value = outcome
            step = 4
            if (owner.write(outcome, true, this) === suspended) {
                return suspended
            }
        }
        return outcome
    }
    Logger.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    return null
  }
}
