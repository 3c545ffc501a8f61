/*
 * A CloseableViewModel holding one nw3; getClass makes a null delegate throw immediately.
 */
package unnamed;

public final class DelegatingViewModel extends CloseableViewModel {
    public final nw3 delegate;

    public DelegatingViewModel(nw3 delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }
}
