/*
 * Immutable event that carries a timestamp and its source, both fixed at construction and returned
 * unchanged by the getters.
 */
package unnamed;

public final class TimedEvent extends EventBase {

    public final long timestamp;

    public final EventSource source;

    public TimedEvent(long timestamp, EventSource source) {
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final Source getSource() {
        return source;
    }
}
