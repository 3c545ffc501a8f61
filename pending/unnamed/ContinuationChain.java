/*
 * Runs a list of three-argument interceptors in order against one shared result value, and any
 * interceptor can pause the run by returning the suspension marker. start and resumeWith store the
 * result and then call runChain. runChain pushes the caller's continuation onto a stack and calls
 * proceed, which walks the list from interceptorIndex, passing each interceptor this chain, the
 * current result and chainContext. If the list runs out while proceed runs with isStart true,
 * runChain pops the continuation and returns the result directly. Otherwise unwind pops the top
 * continuation and resumes it, either when the end is reached with isStart false or when an
 * interceptor throws. interceptorIndex, depth and result are mutable state that all these methods
 * share.
 */
package unnamed;

import java.util.List;

public final class ContinuationChain extends InterceptorContext {

    public final List interceptors;
    public final ChainContinuation chainContext;
    public Object result;
    /**
     * Sized to the number of interceptors, so pushing more pending continuations than that throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Continuation[] continuations;

    /**
     * Position of the next interceptor to run. start resets it to 0. proceed advances it before
     * each call, so an interceptor that throws is not run again.
     */
    public int interceptorIndex;

    /**
     * Index of the top of the continuations stack, or -1 when the stack is empty. runChain pushes
     * by pre-incrementing it. runChain's finished path and unwind both pop by clearing the slot
     * and decrementing.
     */
    public int depth;

    public ContinuationChain(Object result, Object completion, List interceptors) {
        super(completion);
        // getClass serves as an explicit null check, so a null result or a null list throws
        // NullPointerException before any field is set.
        result.getClass();
        interceptors.getClass();

        this.interceptors = interceptors;
        this.chainContext = new ChainContinuation(this);
        this.result = result;
        this.continuations = new Continuation[interceptors.size()];
        // -1 marks an empty stack, and start treats any value of 0 or more as already started.
        this.depth = -1;
    }

    @Override
    public final Object start(Continuation completion, Object result) {
        interceptorIndex = 0;

        // With no interceptors the given result is returned as is: it is not stored and the
        // continuation stack is not touched.
        if (interceptors.size() == 0) {
            return result;
        }

        setResult(result);

        if (this.depth >= 0) {
            Logger.fail("Already started");
            return null;
        }

        return runChain(completion);
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final CoroutineContext getContext() {
        return chainContext.getContext();
    }

    /**
     * Returns either the final result or the suspension marker. If interceptorIndex already equals
     * the list size, nothing is pushed and the stored result is returned.
     */
    @Override
    public final Object runChain(Continuation completion) {
        Object resultState = result;

        int index = interceptorIndex;
        int size = interceptors.size();

        Object result;

        if (index == size) {
            result = resultState;
        } else {
            completion.getClass();
            this.continuations[++depth] = completion;

            // proceed returns true only when every remaining interceptor finished without
            // suspending. In that case this call pops the continuation it just pushed instead of
            // resuming it.
            boolean finished = proceed(true);

            if (finished) {
                int depth = this.depth;

                if (depth < 0) {
                    Logger.fail("No more continuations to resume");

                    return null;
                }

                this.continuations[depth] = null;
                this.depth = depth - 1;

                result = this.result;
            } else {
                result = SuspendMarker.COROUTINE_SUSPENDED;
            }
        }

        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            completion.getClass();
        }

        return result;
    }

    /**
     * Continues from the current interceptorIndex, not from 0.
     */
    @Override
    public final Object resumeWith(Continuation completion, Object result) {
        setResult(result);
        return runChain(completion);
    }

    @Override
    public final void setResult(Object result) {
        result.getClass();
        this.result = result;
    }

    /**
     * Returns true only when isStart is true and every interceptor is done. It returns false in
     * three cases: an interceptor suspends; an interceptor throws, and the failure goes out
     * through unwind; or the end is reached with isStart false, and the result goes out through
     * unwind.
     */
    public final boolean proceed(boolean isStart) {
        while (true) {
            if (this.interceptorIndex == this.interceptors.size()) {
                if (isStart) {
                    return true;
                }

                unwind(this.result);
                return false;
            }

            int index = this.interceptorIndex++;
            Object interceptorObj = this.interceptors.get(index);

            ThreeArgFunction interceptor = (ThreeArgFunction) interceptorObj;

            try {
                Object resultState = this.result;
                ChainContinuation chainContext = this.chainContext;
                interceptor.getClass();
                resultState.getClass();
                chainContext.getClass();
                // The arity check sits inside the try, so anything it throws also goes to unwind.
                TypeChecks.checkArity(3, interceptor);

                Object resultArg = interceptor.invoke(this, resultState, chainContext);
                // Any return value other than the suspension marker is discarded, and the loop
                // moves on to the next interceptor.
                if (resultArg != SuspendMarker.COROUTINE_SUSPENDED) {
                    continue;
                }

                return false;
            } catch (Throwable t) {
                unwind(new ResultFailure(t));

                return false;
            }
        }
    }

    /**
     * Pops the top continuation and resumes it with result. If result holds a failure, the
     * continuation gets a new ResultFailure that wraps the throwable instead. With an empty stack
     * it reports through Logger.fail and returns.
     */
    public final void unwind(Object result) {
        int depth = this.depth;
        if (depth < 0) {
            Logger.fail("No more continuations to resume");
            return;
        }

        Continuation continuation = continuations[depth];
        continuation.getClass();

        continuations[this.depth--] = null;

        Dispatcher dispatcher = (Dispatcher) continuation.getContext().get(ContextKeys.dispatcher);
        // A null dispatcher fails the instanceof test, so a context with no dispatcher always gets
        // the intercepted continuation. A context with a dispatcher is intercepted only when the
        // dispatcher says dispatch is needed.
        if (dispatcher instanceof Dispatcher) {
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                continuation = ContinuationUtils.intercepted(continuation);
            }
        } else {
            continuation = ContinuationUtils.intercepted(continuation);
        }

        Throwable e = Results.exceptionOrNull(result);
        if (e == null) {
            continuation.resumeWith(result);
        } else {
            try {
                e.getCause();
            } catch (Throwable ignored) {}

            continuation.resumeWith(new ResultFailure(e));
        }
    }
}
