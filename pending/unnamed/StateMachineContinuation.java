/*
 * Suspended state for l43.s: the spilled fields keep values across a suspension, and s saves the
 * result, sets label's sign bit and calls l43.s again with this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends jl0 {
	public int label;
	public pr2 spilledB;
	public l43 spilledA;
	public vr4 spilledC;
	public Object result;
	public final l43 owner;

	public StateMachineContinuation(l43 owner, jl0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object s(Object o) {
		result = o;
		label |= Integer.MIN_VALUE;
		return l43.s(owner, null, null, this);
	}
}
