/*
 * On resume, stores the result, sets the label's top bit, then calls PlayIcons.load again with
 * this continuation and two nulls.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public Object result;
    public int label;

    public ResultContinuation3(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return PlayIcons.load(null, null, this);
    }
}
