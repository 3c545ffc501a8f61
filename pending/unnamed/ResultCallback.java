/*
 * Callback interface that extends DismissCallback with a single method, which takes a state object
 * and returns a result.
 */
package unnamed;

public interface ResultCallback extends DismissCallback {
    Object onResult(Object superState);
}
