/*
 * Forwards exception, cancel and resume calls to a Delegate while tracking an owner whose field is
 * cleared through CancellableOwner.UPDATER. resumeCancellable always clears that field first, then
 * dispatches UnitValue at the delegate's resume mode with a ResumeAction wrapping a handler.
 * tryResume clears the field only when the delegate returns a non-null token.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DelegatingContinuation2 implements ResumableTask, CancellationTarget {
    public final CancellableOwner owner;
    public final Delegate delegate;

    public DelegatingContinuation2(CancellableOwner owner, Delegate delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean handleException(Throwable e) {
        return this.delegate.handleException(e);
    }

    @Override
    public final void handleCancel(SegmentSlot cause, int mode) {
        this.delegate.handleCancel(cause, mode);
    }

    @Override
    public final CoroutineScopeRef getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final void resumeCancellable(Object value, TypedTarget target) {
        AtomicReferenceFieldUpdater updater = CancellableOwner.UPDATER;
        CancellableOwner owner = this.owner;
        // The owner's field is cleared before dispatch, so it is already null when the dispatched
        // action runs.
        updater.set(owner, null);
        ResumeHandler handler = new ResumeHandler(owner, this, (byte) 4);
        Delegate d = this.delegate;
        int mode = d.resumeMode;
        ResumeAction op = new ResumeAction(handler, (byte) 0);
        d.dispatchResume(UnitValue.INSTANCE, mode, op);
    }

    @Override
    public final StateKey tryResume(Object value, TypedTarget target) {
        // value must be a UnitValue; any other type throws ClassCastException here.
        UnitValue unit = (UnitValue) value;
        CancellableOwner whenHandle = this.owner;
        ResumeAction op = new ResumeAction(whenHandle, this);
        StateKey token = this.delegate.tryResumeWith(unit, op);
        if (token != null) {
            CancellableOwner.UPDATER.set(whenHandle, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object value) {
        this.delegate.completeResume(value);
    }
}
