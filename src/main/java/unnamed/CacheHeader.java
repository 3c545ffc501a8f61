/*
 * Immutable header of four numbers stored in a file as two ints followed by two longs, 24 bytes in
 * big-endian order. read and write use the same field order, so a file written by write reads back
 * to an equal header. Equality and hashing cover all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public CacheHeader(int version, int flags, long timestamp, long size) {
        super();
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates arguments left to right, so the reads follow the file order: version,
            // flags, timestamp, size. A file shorter than 24 bytes ends in an EOFException.
            return new CacheHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any old file is removed first and the result of the delete is ignored. The output stream
        // then creates the file anew.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(this.version);
            stream.writeInt(this.flags);
            stream.writeLong(this.timestamp);
            stream.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof CacheHeader) {
            CacheHeader other = (CacheHeader) obj;
            if (this.flags == other.flags && this.timestamp == other.timestamp && this.version == other.version && this.size == other.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers have equal hashes.
        return Objects.hash(this.flags, this.timestamp, this.version, this.size);
    }
}
