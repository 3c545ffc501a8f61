/*
 * Turns a one-argument callback and a string fixed at construction into a no-argument action.
 * Calling it invokes the callback with that string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind does the same thing: it passes text to callback and returns Unit. Kind only
 * distinguishes instances.
 */
public final class StringArgAction implements Function0<Unit> {
    public final byte kind;
    public final Function1 callback;
    public final String text;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // Passes the text bound at construction rather than a value read at call time, and
                // ignores the callback's result.
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            }
        }
    }

    public StringArgAction(Function1 callback, String text, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }
}
