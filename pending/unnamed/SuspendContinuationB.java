package unnamed;

public final class SuspendContinuationB extends BaseContinuation {
	public int label;
	public SuspendTarget owner;
	public Object result;

	@Override
	public final Object invokeSuspend(Object arg) {
		this.result = arg;
		// Flags the continuation as resumed before re-entering the suspend call.
		this.label |= -2147483648;
		return SuspendRunner.awaitResult(null, this);
	}

	public SuspendContinuationB(Continuation arg) {
		super(arg);
	}
}
