/*
 * Keeps one shared z40 instance, built once from fixed arguments when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final z40 DEFAULT_PARAMS = new z40(641200809, false, je.m);
}
