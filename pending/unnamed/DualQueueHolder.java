/*
 * Holds two vq2 queues; resetQueue hands mv4.b to the primary queue alone and leaves the secondary
 * untouched.
 */
package unnamed;

public final class DualQueueHolder {
    public final vq2 primaryQueue = new vq2();
    public final vq2 secondaryQueue = new vq2();

    public final void resetQueue() {
        this.primaryQueue.a(mv4.b);
    }
}
