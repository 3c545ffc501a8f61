/*
 * Stateless singleton coroutine scope whose context is the empty coroutine context, so it supplies
 * no dispatcher or job.
 */
package unnamed;

public final class DefaultColorProvider implements CoroutineScope {

    public static final DefaultColorProvider INSTANCE = new DefaultColorProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
