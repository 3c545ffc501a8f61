/*
 * Builds two static values once at class load: an attribute key named ValidateMark describing
 * Unit, and a logger. If the reflective type lookup throws, the key is still built, with a null
 * type.
 */
package unnamed;

public abstract class DefaultResponseValidationKt {
    public static final TypedAttributeKey validateMark;
    public static final ClientLogger logger;

    static {
        KotlinClassRef kClassA = ReflectionHelper.kotlinClass(Unit.class);
        KotlinTypeRef kType = null;
        try {
            kType = ReflectionHelper.typeOf(Unit.class);
        } catch (Throwable unused) {
            // the type is optional; the class alone is enough
        }
        validateMark = new TypedAttributeKey("ValidateMark", new TypeDescriptor(kClassA, false, kType));
        logger = ClientLogging.createLogger("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
