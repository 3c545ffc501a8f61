/*
 * Continuation for ChangedKeysFlow.h: s stores the resumed result, sets the sign bit of label to
 * mark a resume, and calls h again with itself.
 */
package unnamed;

public final class ResultContinuation extends jl0 {
	public int label;
	public Object spilledA, result;
	public final ChangedKeysFlow owner;

	public ResultContinuation(ChangedKeysFlow owner, il0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object s(Object o) {
		result = o;
		label |= Integer.MIN_VALUE;
		return owner.h(null, this);
	}
}
