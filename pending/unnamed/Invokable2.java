/*
 * Two-argument callback contract returning an Object; implementers cast both arguments themselves.
 */
package unnamed;

public interface Invokable2 extends FunctionMarker {

    Object invoke(Object first, Object second);
}
