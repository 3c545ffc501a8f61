/*
 * Builds a source whose reader comes from a call state and whose writer covers a byte array and
 * sink.
 */
package unnamed;

public final class ByteArraySource extends AbstractSource {
    public final boolean completed;

    public ByteArraySource(StateHolder3 holder, CallState state, Sink sink, byte[] data) {
        super(holder);
        this.reader = new CallReader(this, state, (byte) 1);
        this.writer = new ByteWriter(this, data, sink);
        
        int offset = TextFieldEditor.sizeOf(sink);
        int length = state.size();
        // completed is set only once checkRange has returned for this offset and length.
        RangeChecks.checkRange(offset, data.length, length);
        this.completed = true;
    }

    @Override
    public final boolean isComplete() {
        return this.completed;
    }
}
