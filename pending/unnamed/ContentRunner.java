/*
 * Turns a stored id, content and scope into a two-argument callback that forwards them, together
 * with the rh1 from the first argument, to one of three calls picked by kind.
 */
package unnamed;

public final class ContentRunner implements vg1 {
    public final int id;
    public final rg1 scope;
    public final gg1 content;
    public final byte kind;

    /**
     * Always sets kind to 0, so instances built here route to nl5.h.
     */
    public ContentRunner(int id, gg1 content, rg1 scope, int changed) {
        this.kind = 0;
        this.id = id;
        this.content = content;
        this.scope = scope;
    }

    public ContentRunner(int id, rg1 scope, gg1 content, int changed, byte b) {
        this.kind = b;
        this.id = id;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        lc5 unit = lc5.a;
        rh1 composer = (rh1) p1;
        ((Integer) p2).getClass();
        // The earlier cast makes a non-Integer second argument fail with ClassCastException before
        // any call is made. Kind 0 passes kk0.R(1) to nl5.h, while kind 1 and every other value
        // pass kk0.R(385) to ex.p and ex.t respectively.
        switch (this.kind) {
            case 0:
                nl5
                        .h(id,
                                kk0.R(1),
                                content,
                                scope,
                                composer);
                break;
            case 1:
                ex.p(id, kk0.R(385),
                        content, scope, composer);
                break;
            default:
                ex.t(id, kk0.R(385),
                        content, scope, composer);
                break;
        }
        return unit;
    }
}
