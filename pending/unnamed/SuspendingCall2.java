/*
 * Resumes a suspended owner.e call: it stores the result, sets the label's high bit, calls owner.e
 * again with this continuation, and wraps any value that did not suspend in a23.
 */
package unnamed;

public final class SuspendingCall2 extends ContinuationImpl {
  public Object result;
  public int label;
  public final n90 owner;

  public SuspendingCall2(n90 owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // high bit flags that this continuation is being resumed
    this.label |= Integer.MIN_VALUE;
    Object value = this.owner.e(null, 0, this);
    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return value;
    }
    return new a23(value);
  }
}
