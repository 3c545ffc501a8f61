/*
 * Builds two constants once, at class load: an m02 made from byte 24 and a t10 prepared through
 * two hl0 calls.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final m02 defaultSpec = new m02((byte) 24);
    public static final t10 defaultScheme;

    static {
        t10 scheme = hl0.b(q31.f);
        hl0.p(scheme, null);
        defaultScheme = scheme;
    }
}
