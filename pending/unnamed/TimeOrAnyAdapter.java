/*
 * ASN.1 adapter with two modes chosen by kind. Kind 0 reads and writes any element as a raw
 * Asn1Value with its tag class, tag, constructed bit, length and content bytes. Every other kind
 * handles times as long instants, picking UTC or generalized time by tag when reading and by range
 * when writing. Reading ANY narrows the reader's limit to the element and pushes a type hint, then
 * restores both.
 */
package unnamed;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.ArrayList;

public final class TimeOrAnyAdapter implements Asn1Adapter {
    public final byte kind;

    public TimeOrAnyAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public Object read(Asn1Reader reader) throws EOFException, ProtocolException {
        Long valueOf = null;
        switch (this.kind) {
            case 0:
                reader.getClass();
                ArrayList arrayList = reader.typeHints;
                // A null header means the input is exhausted, so there is no value to take.
                if (reader.peekHeader() == null) {
                    throw new ProtocolException("expected a value");
                }
                Asn1Header header = reader.peekedHeader;
                header.getClass();
                long length = header.length;
                // Clearing the peeked header consumes it before the content is read.
                reader.peekedHeader = null;
                long previousLimit = reader.limit;
                boolean previousConstructed = reader.constructed;
                // A length of -1 leaves the limit open; otherwise the element ends length bytes
                // from here, e.g. byteCount 10 and length 5 give 15, which throws if the outer
                // limit is 12.
                long newLimit = length == -1 ? -1L : reader.byteCount() + length;
                if (previousLimit != -1L && newLimit > previousLimit) {
                    throw new ProtocolException("enclosed object too large");
                }
                reader.limit = newLimit;
                reader.constructed = header.constructed;
                arrayList.add("ANY");
                try {
                    return new Asn1Value(header.tagClass, header.tag, header.constructed, header.length, reader.source.readBytes(reader.bytesLeft()));
                } finally {
                    // The finally block restores the outer limit, constructed flag and hint stack
                    // even when reading fails.
                    reader.peekedHeader = null;
                    reader.limit = previousLimit;
                    reader.constructed = previousConstructed;
                    arrayList.remove(arrayList.size() - 1);
                }
            default:
                reader.getClass();
                Asn1Header timeHeader = reader.peekHeader();
                if (timeHeader != null) {
                    TaggedAdapter utcTime = Asn1Types.UTC_TIME;
                    long longValue;
                    // Only an exact tag class and tag match selects a time adapter.
                    if (timeHeader.tagClass == utcTime.tagClass && timeHeader.tag == utcTime.tag) {
                        longValue = ((Number) utcTime.read(reader)).longValue();
                    } else {
                        TaggedAdapter generalizedTime = Asn1Types.GENERALIZED_TIME;
                        if (timeHeader.tagClass != generalizedTime.tagClass || timeHeader.tag != generalizedTime.tag) {
                            // For any other tag, ErrorLog.reportUnexpected gets the header, and
                            // null is returned if that call comes back.
                            ErrorLog.reportUnexpected("expected time but was ", timeHeader, reader);
                            return valueOf;
                        }
                        longValue = ((Number) generalizedTime.read(reader)).longValue();
                    }
                    valueOf = Long.valueOf(longValue);
                    return valueOf;
                }
                throw new ProtocolException("expected time but was exhausted at " + reader);
        }
    }

    @Override
    public boolean accepts(Asn1Header header) {
        // Kind 0 accepts every header; time kinds accept a header that either time adapter
        // accepts.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return Asn1Types.UTC_TIME.accepts(header) || Asn1Types.GENERALIZED_TIME.accepts(header);
        }
    }

    @Override
    public void write(Asn1Writer writer, Object obj) {
        switch (this.kind) {
            case 0:
                Asn1Value value = (Asn1Value) obj;
                writer.getClass();
                value.getClass();
                // The value is written under its own tag class and tag with the hint ANY.
                writer.write("ANY", value.tagClass, value.tag, new WriteBlock(writer, value, (byte) 3));
                return;
            default:
                long longValue = ((Number) obj).longValue();
                writer.getClass();
                // Instants from 1950 up to (not including) 2050 use UTC time, all others generalized time.
                if (-631152000000L <= longValue && longValue < 2524608000000L) {
                    Asn1Types.UTC_TIME.write(writer, longValue);
                    return;
                } else {
                    Asn1Types.GENERALIZED_TIME.write(writer, longValue);
                    return;
                }
        }
    }
}
