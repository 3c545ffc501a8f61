/*
 * Fourteen suspend-lambda bodies share this class, selected by switchId 0 through 12 plus a
 * catch-all that create gives the id 13. A call runs invoke, then create, then invokeSuspend.
 * invoke casts the argument to the type its branch expects. create builds a fresh instance with
 * the same switchId and keeps the argument in value. invokeSuspend on that new instance computes
 * the answer. Each body either tests its argument and returns a Boolean, returns an AppPreferences
 * copy with one positional field replaced, or reports diagnostics and returns null; none returns
 * COROUTINE_SUSPENDED.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

/**
 * Single-argument suspend lambdas sharing one class; [switchId] selects the body that runs.
 */
class PreferenceFilter(
    arity: Int,
    completion: CoroutineContinuation?,
    val switchId: Byte,
) : CoroutineLambda(arity, completion), TwoArgFunction {

    /**
     * Argument of the call, put here by create on the new instance and read once at the start of
     * invokeSuspend; it stays null on an instance that create did not build.
     */
    var value: Any? = null

    /**
     * Entry point for a call with one argument plus the caller's continuation. Each branch casts
     * value to the type its body expects, so an argument of the wrong type throws a
     * ClassCastException here, before create runs. Null passes every cast here because all the
     * target types are nullable.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The branch numbers here match those in create and invokeSuspend, and a value outside
        // 0..12 falls to the else branch in all three.
        val switchId = this.switchId
        return when (switchId.toInt()) {
            0 -> {
                // This cast lets null through, but invokeSuspend casts to non-null AppPreferences,
                // so a null argument fails there instead.
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            1 -> {
                // ServerEntry presence test; paired with branch 2, which takes the same type of
                // input.
                val entry = value as ServerEntry?
                (create(completion as CoroutineContinuation?, entry) as PreferenceFilter).invokeSuspend(Unit)
            }

            2 -> {
                // For any given entry, branches 1 and 2 return opposite Booleans.
                val entry = value as ServerEntry?
                (create(completion as CoroutineContinuation?, entry) as PreferenceFilter).invokeSuspend(Unit)
            }

            3 -> {
                // The response is handed on unchanged; the body's only effect is the optional
                // diagnostic report.
                val response = value as ResponseMessage?
                (create(completion as CoroutineContinuation?, response) as PreferenceFilter).invokeSuspend(Unit)
                // This branch returns null no matter what invokeSuspend gives back;
                // invokeSuspend's branch 3 also yields null, so callers see null either way.
                null
            }

            4 -> {
                // The nullable cast lets a null state reach invokeSuspend, where null counts as
                // not hidden.
                val state = value as ScreenState?
                (create(completion as CoroutineContinuation?, state) as PreferenceFilter).invokeSuspend(Unit)
            }

            5 -> {
                // Selection presence test; a null selection gives false.
                val selection = value as Selection?
                (create(completion as CoroutineContinuation?, selection) as PreferenceFilter).invokeSuspend(Unit)
            }

            6 -> {
                // Branches 6 and 7 both set the sixteenth preferences field to true.
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            7 -> {
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            8 -> {
                // Branches 8 and 9 both set the seventeenth preferences field to true.
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            9 -> {
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            10 -> {
                // The nullable cast allows null here, but invokeSuspend casts to non-null Holder,
                // so a null holder throws there.
                val holder = value as Holder?
                (create(completion as CoroutineContinuation?, holder) as PreferenceFilter).invokeSuspend(Unit)
            }

            11 -> {
                // The result is true only for ShutDown, so a null state gives false.
                val state = value as ServiceState?
                (create(completion as CoroutineContinuation?, state) as PreferenceFilter).invokeSuspend(Unit)
            }

            12 -> {
                // Together with 0, 6, 7, 8 and 9, this is one of the branches whose result is a
                // new preferences object rather than a Boolean.
                val preferences = value as AppPreferences?
                (create(completion as CoroutineContinuation?, preferences) as PreferenceFilter).invokeSuspend(Unit)
            }

            else -> {
                // Catch-all for every switchId not matched above, including 13, the id that create
                // gives the catch-all copy.
                val state = value as StartState?
                (create(completion as CoroutineContinuation?, state) as PreferenceFilter).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs. Arity is always 2, completion is the caller's
     * continuation, and the argument goes into value. The branches differ only in the switchId
     * passed on, which equals this one for 0 through 12.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (switchId.toInt()) {
            0 -> {
                val lambda = PreferenceFilter(2, completion, 0)
                // The argument is stored before the instance is returned, because invokeSuspend
                // reads it as its only input.
                lambda.value = value
                return lambda
            }

            1 -> {
                val lambda = PreferenceFilter(2, completion, 1)
                lambda.value = value
                return lambda
            }

            2 -> {
                val lambda = PreferenceFilter(2, completion, 2)
                lambda.value = value
                return lambda
            }

            3 -> {
                val lambda = PreferenceFilter(2, completion, 3)
                lambda.value = value
                return lambda
            }

            4 -> {
                val lambda = PreferenceFilter(2, completion, 4)
                lambda.value = value
                return lambda
            }

            5 -> {
                val lambda = PreferenceFilter(2, completion, 5)
                lambda.value = value
                return lambda
            }

            6 -> {
                val lambda = PreferenceFilter(2, completion, 6)
                lambda.value = value
                return lambda
            }

            7 -> {
                val lambda = PreferenceFilter(2, completion, 7)
                lambda.value = value
                return lambda
            }

            8 -> {
                val lambda = PreferenceFilter(2, completion, 8)
                lambda.value = value
                return lambda
            }

            9 -> {
                val lambda = PreferenceFilter(2, completion, 9)
                lambda.value = value
                return lambda
            }

            10 -> {
                val lambda = PreferenceFilter(2, completion, 10)
                lambda.value = value
                return lambda
            }

            11 -> {
                val lambda = PreferenceFilter(2, completion, 11)
                lambda.value = value
                return lambda
            }

            12 -> {
                val lambda = PreferenceFilter(2, completion, 12)
                lambda.value = value
                return lambda
            }

            else -> {
                // Any other id is normalized to 13. A filter built with 20, for example, produces
                // a copy whose switchId is 13, and both still land in the else branches.
                val lambda = PreferenceFilter(2, completion, 13)
                lambda.value = value
                return lambda
            }
        }
    }

    /**
     * Runs the selected body on the stored value. Whatever the resumption delivered arrives as
     * result, and each branch passes it to CoroutineSupport.throwOnFailure before touching the
     * value. No branch returns COROUTINE_SUSPENDED, so the value returned here is the lambda's
     * final answer.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val switchId = this.switchId
        // Only branch 10 assigns status; in every other branch it stays null and is not read.
        var status: StatusCode? = null
        // Read once here. The non-null casts in the preference branches and in branch 10 throw if
        // create stored null.
        val value = this.value
        return when (switchId.toInt()) {
            0 -> {
                // Non-null cast: a null preferences argument throws before any copy is made.
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Positional copy of all 44 fields. Each argument is the matching componentN
                // except the fortieth, which is replaced by false. If component40 was already
                // false, the copy equals the input; either way copy builds a new object and leaves
                // the input unchanged.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), preferences.component8(),
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), preferences.component16(),
                    preferences.component17(), preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), false,
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            1 -> {
                val entry = value as ServerEntry?
                CoroutineSupport.throwOnFailure(result)
                // True for any non-null entry; a null argument gives false.
                entry != null
            }

            2 -> {
                val entry = value as ServerEntry?
                CoroutineSupport.throwOnFailure(result)
                // The inverse of branch 1: true only when no entry was given.
                entry == null
            }

            3 -> {
                // Non-null cast, so a null response throws here instead of skipping the report.
                val response = value as ResponseMessage
                CoroutineSupport.throwOnFailure(result)
                // Report responses whose request carries the tracked attribute.
                if (response.call().request().attributes.find(AttributeKeys.trackedKey) != null) {
                    // The lookup goes from the response through its call to the originating
                    // request. Diagnostics.report takes no arguments, so nothing about the
                    // response is passed to it.
                    Diagnostics.report()
                }
                // Null is returned whether or not a report was made.
                null
            }

            4 -> {
                val state = value as ScreenState?
                CoroutineSupport.throwOnFailure(result)
                // Only a HiddenScreenState returns false. Null and every other state return true,
                // because null is not an instance of any type.
                state !is HiddenScreenState
            }

            5 -> {
                val selection = value as Selection?
                CoroutineSupport.throwOnFailure(result)
                // True for any non-null selection.
                selection != null
            }

            6 -> {
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Sets the sixteenth field to true and passes the other 43 through from their
                // component functions.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), preferences.component8(),
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), true,
                    preferences.component17(), preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), preferences.component40(),
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            7 -> {
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Same copy as branch 6: only the sixteenth field becomes true.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), preferences.component8(),
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), true,
                    preferences.component17(), preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), preferences.component40(),
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            8 -> {
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Sets the seventeenth field to true; all the others come unchanged from the
                // component functions.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), preferences.component8(),
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), preferences.component16(),
                    true, preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), preferences.component40(),
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            9 -> {
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Same copy as branch 8: only the seventeenth field becomes true.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), preferences.component8(),
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), preferences.component16(),
                    true, preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), preferences.component40(),
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            10 -> {
                // Non-null cast; a null holder throws.
                val holder = value as Holder
                CoroutineSupport.throwOnFailure(result)
                // Nullable cast: null content leaves status null, but content of any type other
                // than ResponseHolder throws a ClassCastException.
                val responseHolder = holder.content as ResponseHolder?
                if (responseHolder != null) {
                    val response = responseHolder.response
                    // A holder without a response also leaves status null.
                    if (response != null) {
                        status = response.status()
                    }
                }
                // False only when a status was found and it equals StatusCode.excluded. When the
                // content or the response is null, status stays null and the result is true, and
                // any other status also gives true.
                status != StatusCode.excluded
            }

            11 -> {
                val state = value as ServiceState?
                CoroutineSupport.throwOnFailure(result)
                // Equality check against ShutDown; null and every other state give false.
                state == ServiceState.ShutDown
            }

            12 -> {
                val preferences = value as AppPreferences
                CoroutineSupport.throwOnFailure(result)
                // Replaces the eighth field with PreferenceDefaults.fallback and keeps the other
                // 43 as they were.
                preferences.copy(
                    preferences.component1(), preferences.component2(), preferences.component3(), preferences.component4(),
                    preferences.component5(), preferences.component6(), preferences.component7(), PreferenceDefaults.fallback,
                    preferences.component9(), preferences.component10(), preferences.component11(), preferences.component12(),
                    preferences.component13(), preferences.component14(), preferences.component15(), preferences.component16(),
                    preferences.component17(), preferences.component18(), preferences.component19(), preferences.component20(),
                    preferences.component21(), preferences.component22(), preferences.component23(), preferences.component24(),
                    preferences.component25(), preferences.component26(), preferences.component27(), preferences.component28(),
                    preferences.component29(), preferences.component30(), preferences.component31(), preferences.component32(),
                    preferences.component33(), preferences.component34(), preferences.component35(), preferences.component36(),
                    preferences.component37(), preferences.component38(), preferences.component39(), preferences.component40(),
                    preferences.component41(), preferences.component42(), preferences.component43(), preferences.component44(),
                )
            }

            else -> {
                // Reached for switchId 13 and for any other unmatched id.
                val state = value as StartState?
                CoroutineSupport.throwOnFailure(result)
                // True for null and for every StartState except START.
                state != StartState.START
            }
        }
    }
}
