/*
 * Holds a loader function. It also builds, once statically, a TypedKey named DefaultRequest whose
 * type descriptor comes from this class.
 */
package unnamed;

public final class RequestDefaults {

    public static final PluginProvider defaultSize = new PluginProvider((byte) 9);

    public static final TypedKey logger;

    public final CoroutineFunction1 loader;

    public RequestDefaults(CoroutineFunction1 loader) {
        this.loader = loader;
    }

    static {
        final ClassRef kotlinClass = Reflect.classOf(RequestDefaults.class);

        TypeRef javaClass;
        // If building the type reference throws, the descriptor is still created with a null
        // reference, so class initialization does not fail.
        try {
            javaClass = Reflect.typeOf(RequestDefaults.class);
        } catch (Throwable ignored) {
            javaClass = null;
        }

        TypeDescriptor descriptor = new TypeDescriptor(kotlinClass, false, javaClass);

        logger = new TypedKey("DefaultRequest", descriptor);
    }
}
