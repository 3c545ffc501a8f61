/*
 * Writes integral values as unsigned decimal text. Bytes are masked with 255 and shorts with
 * 65535, while ints and longs go through toUnsignedString: byte -1 prints 255 and int -1 prints
 * 4294967295. The unsigned flag only chooses where the digits go: printQuoted from the base
 * writer, or print straight on the sink cast to AlertBuilder.
 */
package unnamed;

public final class UnsignedValueWriter extends AbstractWriter {
    public final boolean unsigned;

    public UnsignedValueWriter(AlertBuilder sb, boolean unsigned) {
        super(sb);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte value) {
        AlertBuilder sb;
        // Both branches build the same digits; only the output call differs.
        if (unsigned) {
            printQuoted(String.valueOf(value & 255));
            return;
        }
        sb = (AlertBuilder)sink;
        String valueOf = String.valueOf(value & 255);
        valueOf.getClass();
        sb.print(valueOf);
    }

    @Override
    public final void writeInt(int value) {
        AlertBuilder sb;
        if (unsigned) {
            String unsignedString = Integer.toUnsignedString(value);
            printQuoted(unsignedString);
            return;
        }
        sb = (AlertBuilder)sink;
        String unsignedString2 = Integer.toUnsignedString(value);
        unsignedString2.getClass();
        sb.print(unsignedString2);
    }

    @Override
    public final void writeLong(long value) {
        AlertBuilder sb;
        if (unsigned) {
            String unsignedString = Long.toUnsignedString(value);
            printQuoted(unsignedString);
            return;
        }
        sb = (AlertBuilder)sink;
        String unsignedString2 = Long.toUnsignedString(value);
        unsignedString2.getClass();
        sb.print(unsignedString2);
    }

    @Override
    public final void writeShort(short value) {
        AlertBuilder sb;
        if (unsigned) {
            printQuoted(String.valueOf(value & 65535));
            return;
        }
        sb = (AlertBuilder)sink;
        String valueOf = String.valueOf(value & 65535);
        valueOf.getClass();
        sb.print(valueOf);
    }
}
