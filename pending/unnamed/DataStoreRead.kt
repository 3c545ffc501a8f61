/*
 * One suspend lambda class holds several bodies, and kind picks which one runs. invoke builds a
 * fresh instance of the same kind through create and runs it with Unit. invokeSuspend then does
 * one of three things: for kind 1 it initializes the store and returns Unit, for kind 2 it runs a
 * StoreTask through ScopeBuilders.runScoped, and for other kinds it returns the current value of
 * the store's state holder. The resumed flag is set before each suspending call. A re-entry after
 * suspension therefore only rethrows a failure and returns the delivered result, or Unit for kind
 * 1.
 */
package unnamed

class DataStoreRead : SuspendLambda, SuspendFunction2<Any?, Any?, Any?> {

  var resumed: Boolean = false

  val kind: Byte

  val store: ScopeManager

  constructor(store: ScopeManager, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
    this.kind = kind
    this.store = store
  }

  /**
   * This form always has kind 2; the lock argument is not stored.
   */
  constructor(store: ScopeManager, lock: StoreLock?, completion: Continuation<*>?) : super(2, completion) {
    this.kind = 2
    this.store = store
  }

  override fun invoke(arg0: Any?, arg1: Any?): Any? {
    val unit = UnitValue.INSTANCE
    return when (kind.toInt()) {
        // The argument's cast depends on kind and throws if the type differs, but its value is not
        // kept, since create ignores it.
        0 -> (create(arg1 as Continuation<*>, arg0 as Boolean) as DataStoreRead).invokeSuspend(unit)

        1 -> (create(arg1 as Continuation<*>, arg0 as StoreSignal) as DataStoreRead).invokeSuspend(unit)

        2 -> (create(arg1 as Continuation<*>, arg0 as ActiveScope) as DataStoreRead).invokeSuspend(unit)

        else -> (create(arg1 as Continuation<*>, arg0 as Boolean) as DataStoreRead).invokeSuspend(unit)
    }
  }

  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
    return when (kind.toInt()) {
        0 -> DataStoreRead(store, completion, 0)

        1 -> DataStoreRead(store, completion, 1)

        // Kinds 0 and 1 are kept, kind 2 goes through the lock-taking constructor, and any other
        // kind becomes 3.
        2 -> DataStoreRead(store, null, completion)

        else -> DataStoreRead(store, completion, 3)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val owner = store
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var outcome = result
    when (kind.toInt()) {
        1 -> {
            val started = resumed
            if (started) {
                if (!started) {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(outcome)
            } else {
                ResultKt.throwOnFailure(outcome)
                resumed = true
                // resumed is set first so that if initialize suspends, the next entry takes the
                // branch that only rethrows a failure.
                if (owner.initialize(this) === suspended) {
                    return suspended
                }
            }
            return UnitValue.INSTANCE
        }

        2 -> {
            val started = resumed
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(outcome)
                } else {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                ResultKt.throwOnFailure(outcome)
                val task = StoreTask(owner, null, 0)
                resumed = true
                outcome = ScopeBuilders.runScoped(task, this)
                if (outcome === suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }

        else -> {
            val started = resumed
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(outcome)
                } else {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                ResultKt.throwOnFailure(outcome)
                val holder = owner.stateHolder()
                resumed = true
                outcome = holder.current()
                if (outcome === suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }
    }
  }
}
