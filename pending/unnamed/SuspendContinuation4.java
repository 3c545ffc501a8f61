/*
 * Resumption frame for MagnifierController.getActiveClient. On resume it stores the value, sets
 * the top bit of label and returns whatever getActiveClient returns, including a suspended marker.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {
    public Object result;
    public int label;
    public final MagnifierController controller;

    public SuspendContinuation4(MagnifierController magnifierController, BaseContinuation continuation) {
        super(continuation);
        this.controller = magnifierController;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.getActiveClient(this);
    }
}
