/*
 * Re-enters receiveResult with itself after storing the resumed value and setting label's sign
 * bit; the suspension marker passes through, any other result is wrapped in ReceiveOutcome.
 */
package unnamed;

public final class SuspendingResultContinuation extends BaseContinuation {
  public Object result;
  public int label;
  public final ChannelCore source;
  @Override
  public final Object invokeSuspend(Object res) {
    this.result = res;
    this.label |= 0x80000000;
    Object r = this.source.receiveResult(null, 0, 0L, this);
    return r == SuspendMarker.COROUTINE_SUSPENDED ? r : new ReceiveOutcome(r);
  }

  public SuspendingResultContinuation(ChannelCore source, BaseContinuation continuation) {
    super(continuation);
    this.source = source;
  }
}
