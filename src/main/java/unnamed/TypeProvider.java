/*
 * Interface for objects that report a Java Class through getJavaClass.
 */
package unnamed;

public interface TypeProvider {
    Class getJavaClass();
}
