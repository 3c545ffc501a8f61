/*
 * Keeps the saved step, last result, repository, job and flags of a suspended RssRulesSync.sync
 * call, and resumes that call when invoked.
 */
package unnamed;

public final class RssRulesContinuation extends ContinuationFrame {

	public int label;
	public Object result;
	public RssRepository repository;
	public RssRulesJob job;
	public boolean isCancelled;
	public boolean isRunning;

	public RssRulesContinuation(Resumable param1) {
		super(param1);
	}

	@Override
	public final Object invokeSuspend(Object p1){
		this.result = p1;
		// The top bit marks this frame as a resumed one before sync is re-entered with it.
		label |= 0x80000000;
		return RssRulesSync.sync(null, false, null, false, this);
	}
}
