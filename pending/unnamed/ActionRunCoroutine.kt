/*
 * Runs the wrapped action's f method once each time it is invoked.
 */
package unnamed

class ActionRunCoroutine(val action: rg1) {

    suspend operator fun invoke() {
        action.f()
    }
}
