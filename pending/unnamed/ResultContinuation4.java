/*
 * Resumption frame for MagnifierController.loadAt. It keeps the resume value and an index in
 * fields and enters loadAt again with itself.
 */
package unnamed;

public final class ResultContinuation4 extends BaseContinuation {
    public int index;
    public Object result;
    public int label;
    public final MagnifierController controller;

    public ResultContinuation4(MagnifierController magnifierController, BaseContinuation continuation) {
        super(continuation);
        this.controller = magnifierController;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.controller.loadAt(0, this);
        // A suspended marker passes through unchanged, and any other outcome is wrapped in a
        // ResultBox.
        return loaded == EventHandler.COROUTINE_SUSPENDED ? loaded : new ResultBox(loaded);
    }
}
