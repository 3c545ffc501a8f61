package unnamed;

public final class SuspendContinuationC extends BaseContinuation {
	public Object result;
	public int label;
	public final SearchView handler;

	@Override
	public final Object invokeSuspend(Object arg) {
		// Saves the resume value before handing this continuation back to the handler.
		this.result = arg;
		// Flags the continuation as resumed before re-entering the suspend call.
		this.label |= -2147483648;
		// Nulls are passed because the arguments are already held in this continuation's saved
		// state.
		return handler.process(null, null, null, this);
	}

	public SuspendContinuationC(SearchView arg1, BaseContinuation arg2) {
		super(arg2);
		this.handler = arg1;
	}
}
