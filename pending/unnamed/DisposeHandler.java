/*
 * Completion callback for one of several awaited values that share an AwaitAllState. On failure it
 * tries to resume the continuation with a CompletedWithError; if that resume is claimed, it
 * completes it and calls disposeAll on the handler in the disposer slot, when one is set. On
 * success it decrements the shared not-completed counter, and the call that reaches zero reads
 * each deferred's value in array order and resumes with that list.
 */
package unnamed;

import java.util.ArrayList;

public final class DisposeHandler
    extends CompletionNode {
    public static final long DISPOSER_OFFSET;
    public final AwaitAllState allAwaiter;
    public final ResumableContinuation continuation;
    private volatile Object _disposer$volatile;
    public DisposableRef owner;

    static {
        // Offset of the disposer slot, read through Unsafe.
        try {
            DISPOSER_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(DisposeHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public DisposeHandler(AwaitAllState awaiter, ResumableContinuation continuation) {
        super();
        this.allAwaiter = awaiter;
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable th) {
        ResumableContinuation cont = this.continuation;
        if (th != null) {
            // A null token means this call did not claim the resume, so it neither completes the
            // resume nor disposes anything.
            ResumeToken token = cont.tryResumeWith(new CompletedWithError(th, false), null);
            if (token != null) {
                cont.completeResume(token);
                DisposeAllHandler handler = (DisposeAllHandler) UnsafeAccess.unsafe.getObjectVolatile(
                    this,
                    DISPOSER_OFFSET
                );
                if (handler != null) {
                    handler.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // Only the decrement that reaches zero builds the list; with three deferreds, the third
        // success resumes the continuation.
        if (AwaitAllState.notCompletedCount.decrementAndGet(this.allAwaiter) == 0) {
            ValueProvider[] value = this.allAwaiter.deferreds;
            ArrayList arrayList = new ArrayList(value.length);
            int length = value.length;
            for (int i = 0; i < length; i++) {
                arrayList.add(value[i].getValue());
            }
            cont.resumeWithValue(arrayList);
        }
    }

    /**
     * The generic cast lets a checked reflection exception leave the static initializer without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thwowable) throws T {
        throw (T) thwowable;
    }
}
