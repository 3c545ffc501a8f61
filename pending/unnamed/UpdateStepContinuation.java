/*
 * Holds the state of a suspended runStep call on UpdateOwner: the resumed result, the label, a
 * Context and a saved index. Resuming stores the result and calls runStep again with this object.
 */
package unnamed;

import android.content.Context;

public final class UpdateStepContinuation extends Continuation2 {

    public Object result;
    public int label;

    public final UpdateOwner owner;
    public Context context;
    public int savedIndex;

    public UpdateStepContinuation(UpdateOwner update, Continuation2 completion) {
        super(completion);
        this.owner = update;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // 保存挂起返回结果
        this.result = result;
        // Sets the label's sign bit before re-entry while keeping the step number in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;

        // 重新进入 runStep
        return owner.runStep(null, 0, this);
    }
}
