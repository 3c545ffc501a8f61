/*
 * Transforms a value before handing it to next: mode 0 wraps a Target in a StampedEvent with a
 * fresh id, and any other mode converts a nanosecond count to milliseconds.
 */
package unnamed;

public final class EventStamper implements Invokable {

    public final Invokable next;
    public final byte mode;

    public EventStamper(Invokable next, byte mode) {
        this.mode = mode;
        this.next = next;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                final Target target = (Target) value;
                final long id;
                synchronized (Ticks.LOCK) {
                    // The post-increment under Ticks.LOCK gives each caller a distinct id, the
                    // counter's value before the bump.
                    id = Ticks.counter++;
                }

                Invokable n = next;
                return new StampedEvent(id, target, n);
            }
            default: {
                // Any Number is accepted; the division truncates, so 2_999_999 ns becomes 2 ms.
                final long duration = ((Number) value).longValue();
                // nanoseconds to milliseconds
                return next.apply(duration / 1_000_000L);
            }
        }
    }

}
