/*
 * Stores int values in the ring of object slots that IntBufferBase provides, reading and writing
 * the newest slot under the buffer's own monitor.
 */
package unnamed;

public final class CircularIntBuffer extends IntBufferBase implements ReadableBuffer {
    @Override // unnamed.ReadableBuffer
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.elements;
            objArr.getClass();
            // Steps one slot back from the computed end position and masks with length - 1, so the
            // index stays inside the array only when its length is a power of two.
            value = ((Number) objArr[(int) (this.head + (int) (tailIndex() + this.tail - this.head) - 1L) & objArr.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.elements;
            objArr.getClass();
            // The read of the newest value and the push of the sum sit in one synchronized block,
            // so no other push can land between them.
            push(((Number) objArr[(int) (this.head + (int) (tailIndex() + this.tail - this.head) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }

    public CircularIntBuffer(int capacity, int initialSize, BufferStrategy strategy) {
        super(capacity, initialSize, strategy);
    }
}
