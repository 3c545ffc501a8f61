/*
 * Declares process on one value and dispatch on a ReadContext with a fragment.
 */
package unnamed;

public interface SuspendAction {

    Object process(Object unit);

    Object dispatch(ReadContext receiver, Object fragment);
}
