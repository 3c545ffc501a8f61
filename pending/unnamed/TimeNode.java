/*
 * Timestamped node in a singly linked chain; subclasses define link, and createNode builds
 * SimpleTimeNode instances.
 */
package unnamed;

public abstract class TimeNode {
    public TimeNode next;
    public long timestamp;

    public TimeNode(long j) {
        this.timestamp = j;
    }

    public abstract void link(TimeNode node);

    public TimeNode createNode(long j) {
        return new SimpleTimeNode(j);
    }
}
