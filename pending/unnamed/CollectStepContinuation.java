/*
 * Holds the state of a suspended collect call on CollectOwner: the resumed result, the label, the
 * saved collector and the saved index. Resuming stores the result and re-enters collect with this
 * object.
 */
package unnamed;

public final class CollectStepContinuation extends Continuation2 {

    public Object result;
    public int label;

    public AnimationSpec collector;
    public int savedIndex;

    public final CollectOwner owner;


    public CollectStepContinuation(CollectOwner collect, Continuation2 completion) {
        super(completion);
        this.owner = collect;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // 保存挂起返回结果
        this.result = result;
        // The sign bit is set before re-entry; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;

        // 重新进入 collect
        return owner.collect(0, null, this);
    }
}
