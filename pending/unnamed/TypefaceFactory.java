/*
 * Single shared instance of a zero-argument lambda class that declares no state of its own.
 */
package unnamed;

public final class TypefaceFactory extends ArityLambda {

    public static final TypefaceFactory instance = new TypefaceFactory();

    public TypefaceFactory() {
        super(0);
    }
}
