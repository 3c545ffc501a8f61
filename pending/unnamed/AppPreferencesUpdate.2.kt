/*
 * Runs one of several suspend bodies, picked by kind, through the two-argument SuspendFunction2
 * shape. invoke casts its first argument according to kind and calls create to get a fresh
 * instance that carries that argument in arg along with the same flag. It then runs invokeSuspend
 * on that instance with Unit. Kind 0 writes a ToggleAction into an editor's preferences, and kind
 * 1 waits on frames for as long as its scope is active. Kinds 2 to 15 return a copy of an
 * AppPreferences with one Boolean field set from flag. The instance invoke is called on only
 * supplies kind and flag.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences

// More of AppPreferencesUpdate (src/main/java/unnamed/AppPreferencesUpdate.kt): the kinds that
// nothing in the build creates: 0 (a toggle in a preferences editor, PreferenceEditor), 1 (a
// frame-clock loop, library code), and 2 to 8 and 13 to 15, which copy a flag into fields that
// now hold maps, sets or an enum (another version's AppPreferences). Kinds 9 to 12 are built.
// One class carries several lambda bodies; kind selects which one runs.
class AppPreferencesUpdate : SuspendLambda, SuspendFunction2<Any?, Any?, Any?> {

  /**
   * Holds the argument of the pending call. Kind 0 reads a PreferenceEditor here, kind 1 an
   * ActiveScope, and kinds 2 to 15 an AppPreferences.
   */
  var arg: Any? = null

  /**
   * Fixed at construction and copied by create; any kind with no branch of its own in
   * invokeSuspend runs its last branch.
   */
  val kind: Byte

  /**
   * Kind 0 writes this value as the toggle, and kinds 2 to 15 copy it into one field. Kind 1 sets
   * it to true before its first frame wait.
   */
  var flag: Boolean

  /**
   * super gets arity 2, matching the two parameters of invoke; kind and flag are stored unchanged,
   * so a kind such as 20 is kept here even though create turns it into 15.
   */
  constructor(flag: Boolean, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
    this.kind = kind
    this.flag = flag
  }

  /**
   * Always builds kind 1 with flag false, whatever arity is passed.
   */
  constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
    this.kind = 1
    this.flag = false
  }

  /**
   * Both arguments are cast without checks, so a first argument of the wrong type for kind, or a
   * second that is not a Continuation, throws ClassCastException before any body runs.
   */
  override fun invoke(arg0: Any?, arg1: Any?): Any? {
    val unit = UnitValue.INSTANCE
    when (kind.toInt()) {
        0 -> {
            // Kind 0 runs its body but always returns Unit, never the body's result.
            val editor = arg0 as PreferenceEditor
            (create(arg1 as Continuation<*>, editor) as AppPreferencesUpdate).invokeSuspend(unit)
            return unit
        }

        1 -> {
            val scope = arg0 as ActiveScope
            // Unlike kind 0, the body's return value is passed on, so COROUTINE_SUSPENDED from the
            // frame loop reaches the caller and the call suspends.
            return (create(arg1 as Continuation<*>, scope) as AppPreferencesUpdate).invokeSuspend(unit)
        }

        else -> {
            val preferences = arg0 as AppPreferences
            // Covers every kind from 2 up, returning the copied AppPreferences that invokeSuspend
            // builds.
            return (create(arg1 as Continuation<*>, preferences) as AppPreferencesUpdate).invokeSuspend(unit)
        }
    }
  }

  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
    val update = when (kind.toInt()) {
        // Kind 1 is rebuilt through the arity constructor, so the copy starts with flag false.
        // Other kinds keep flag, and any kind above 14 becomes 15.
        1 -> AppPreferencesUpdate(2, completion)

        in 0..14 -> AppPreferencesUpdate(flag, completion, kind)

        else -> AppPreferencesUpdate(flag, completion, 15)
    }
    // The argument is stored on the new instance, so this template is never mutated by a call.
    update.arg = value
    // invoke casts this result back to AppPreferencesUpdate, which relies on create always
    // returning an instance of this class.
    return update
  }

  /**
   * Reads its input from arg on the instance create built, and every branch passes result to
   * ResultKt.throwOnFailure before doing any other work.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val unit = UnitValue.INSTANCE
    when (kind.toInt()) {
        0 -> {
            val editor = arg as PreferenceEditor
            ResultKt.throwOnFailure(result)
            val preferences = editor.preferences
            val key = PreferenceKeys.toggleKey
            val enabled = flag
            // The toggle is written as a ToggleAction built from the fixed value 2 and the current
            // flag.
            preferences.set(key, ToggleAction(2, enabled))
            return unit
        }

        1 -> {
            val scope = arg as ActiveScope
            val resumed = flag
            if (!resumed || resumed) {
                ResultKt.throwOnFailure(result)
                var outcome: Any?
                var suspended: CoroutineSingletons
                // Waits for frames for as long as the scope stays active.
                do {
                    // Stops with Unit as soon as the scope is no longer active.
                    if (!ResultKt.isActive(scope.coroutineContext())) {
                        return unit
                    }
                    val action = FrameAction(26)
                    // The scope and flag are saved before withFrame so a resumed call can read
                    // them.
                    arg = scope
                    flag = true
                    val context = this.context
                    // This instance is passed as the continuation, so when withFrame later resumes
                    // it, invokeSuspend re-enters kind 1 and finds arg and flag as set just above.
                    outcome = ResultKt.frameClock(context).withFrame(action, this)
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                } while (outcome !== suspended)
                // Only reached after withFrame suspended; the marker is returned so the caller
                // suspends as well.
                return suspended
            }
            Logger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        2 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            // Returns a copy and leaves the AppPreferences passed in unchanged, as every kind from
            // 2 to 15 does.
            return preferences.copy(notifAddedSeen = flag)
        }

        3 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(notifCheckingSeen = flag)
        }

        4 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(notifCompletionSeen = flag)
        }

        5 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(notifAddedSeen = flag)
        }

        6 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(notifOwnAdds = flag)
        }

        7 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(serverViewPrefs = flag)
        }

        8 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(eventAlertMode = flag)
        }





        13 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(notifRssArticleSeen = flag)
        }

        14 -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(autoCategoryColors = flag)
        }

        else -> {
            val preferences = arg as AppPreferences
            ResultKt.throwOnFailure(result)
            return preferences.copy(categoryColors = flag)
        }
    }
  }
}
