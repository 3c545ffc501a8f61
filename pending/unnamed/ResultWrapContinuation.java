/*
 * Resumption frame for MagnifierController.updateEntry. It carries key and value strings across
 * suspension and calls updateEntry again with itself when resumed.
 */
package unnamed;

public final class ResultWrapContinuation extends BaseContinuation {
    public String key;
    public String value;
    public Object result;
    public int label;
    public final MagnifierController controller;

    public ResultWrapContinuation(MagnifierController magnifierController, BaseContinuation continuation) {
        super(continuation);
        this.controller = magnifierController;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so that the re-entry counts as a resume.
        this.label |= Integer.MIN_VALUE;
        Object updateEntry = this.controller.updateEntry(null, null, this);
        // The suspended marker is returned as is, and a finished result comes back inside a
        // ResultBox.
        return updateEntry == EventHandler.COROUTINE_SUSPENDED ? updateEntry : new ResultBox(updateEntry);
    }
}
