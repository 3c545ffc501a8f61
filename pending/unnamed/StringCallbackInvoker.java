package unnamed;

/**
 * Every kind does the same thing: it passes text to callback and returns lc5.a. Kind only
 * distinguishes instances.
 */
public final class StringCallbackInvoker implements gg1 {
    public final byte kind;
    public final rg1 callback;
    public final String text;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                this.callback.f(this.text);
                return lc5.a;
            }
            case 1: {
                this.callback.f(this.text);
                return lc5.a;
            }
            default: {
                this.callback.f(this.text);
                return lc5.a;
            }
        }
    }

    public StringCallbackInvoker(rg1 callback, String text, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }
}
