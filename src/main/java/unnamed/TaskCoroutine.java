/*
 * For mode 3, invoke ignores its arguments and runs invokeSuspend with Unit. invokeSuspend
 * rethrows a failed result, then prompts only if three things hold: the activity has not yet
 * auto-prompted, the lock manager is not already authenticating, and the session's locked value is
 * true. Any other mode throws AssertionError.
 */
package unnamed;

import dev.acamol.qbit.R;
import dev.welteria.qbit.LockActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A single class backs several suspend lambdas, chosen by mode; the type of target depends on the
 * mode. Mode 3 is LockActivity's automatic prompt, which LockActivityJob runs each time the lock
 * screen is resumed. The other modes wait in TaskCoroutine.2.java; nothing in the build makes them.
 */
public final class TaskCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final byte mode;
    public final Object target;

    /**
     * The continuation argument is not stored; only mode and target are kept.
     */
    public TaskCoroutine(Object target, Continuation continuation, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Continuation<? super Unit> p2) {
        return invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        int modeValue = mode & 0xFF;
        Object coroutineResult = null;

        final byte modeCopy = (byte) modeValue;
        final Unit unit = Unit.INSTANCE;

        switch (modeCopy) {
            case 3: {
                coroutineResult = result;
                // throwOnFailure rethrows the exception held in a failed Result. With the Unit
                // that invoke passes, it returns normally.
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final LockActivity activity = (LockActivity) coroutineResult;

                final boolean unlocked = activity.autoPrompted;
                if (!unlocked) {
                    final BiometricAuthenticator locker = activity.getAppLockManager();
                    final boolean busy = locker.authenticating;
                    if (!busy) {
                        BiometricAuthenticator viewModel = activity.getAppLockManager();
                        coroutineResult = viewModel.getSession().locked.getValue();

                        // Unboxing throws NullPointerException if the session value is null and
                        // ClassCastException if it is not a Boolean.
                        final boolean required = (Boolean) coroutineResult;
                        if (required) {
                            // The flag is set before authenticate, so later runs skip the prompt
                            // for as long as it stays true, even if this authentication fails.
                            activity.autoPrompted = true;

                            BiometricAuthenticator manager = activity.getAppLockManager();
                            String message = activity.getString(R.string.unlock_prompt_title);
                            // Null check on the prompt title before it is passed to authenticate.
                            message.getClass();

                            BiometricAuthenticator.authenticate(manager, message, null, 6);
                        }
                    }
                }

                return unit;
            }
            default:
                throw new AssertionError(modeCopy);
        }
    }
}
