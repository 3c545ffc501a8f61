/*
 * Function0 that runs a source action, then passes Boolean.FALSE to a callback and returns Unit;
 * kind 0 and every other kind do exactly the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionAction implements Function0<Object> {
    public final byte kind;
    public final Function0 source;
    public final Function1 callback;

    public CompletionAction(Function0 action, Function1 function1, byte b) {
        this.kind = b;
        this.source = action;
        this.callback = function1;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback runs only if source returns normally.
                this.source.invoke();
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.source.invoke();
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
