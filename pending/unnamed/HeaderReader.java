/*
 * Serves two roles that share the source and position fields. With an Orientation source, or none,
 * it adds deltas to a packed two-float offset and pulls the result back by a threshold. With a
 * LineSource, it reads header lines into a HeaderList. The constructors store only an Orientation
 * or nothing, and readHeaders casts source to LineSource, so source must be set to a LineSource
 * before readHeaders is called.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;

public final class HeaderReader {
    public Object source;
    public long position;

    public HeaderReader(long initialPosition, Orientation orientation) {
        this.source = orientation;
        this.position = initialPosition;
    }

    /**
     * position packs two floats: x in the high 32 bits and y in the low 32. With applyState the
     * sum is stored back into position; otherwise position is left unchanged. Once past threshold,
     * the result is that sum pulled back by threshold. For example, (3,4) with threshold 2 and no
     * orientation has length 5 and gives about (1.8,2.4).
     */
    public long clampScroll(float threshold, long delta, boolean applyState) {
        long start = this.position;
        long resolved;
        if (applyState) {
            resolved = PackedMath.add(start, delta);
            this.position = resolved;
        } else {
            resolved = PackedMath.add(start, delta);
        }
        // With no orientation the test uses the vector's full length; otherwise it uses only the
        // magnitude of the axis component.
        if ((this.source == null ? PackedMath.distance(resolved) : Math.abs(axisComponent(resolved))) >= threshold) {
            Orientation orient = (Orientation) this.source;
            long current = resolved;
            if (orient == null) {
                float len = PackedMath.distance(current);
                // Dividing each component by the length gives a unit vector; scaling that by
                // threshold and subtracting shortens the vector by threshold without changing its
                // direction.
                float nx = Float.intBitsToFloat((int) (current >> 32)) / len;
                float ny = Float.intBitsToFloat((int) (current & 4294967295L)) / len;
                long high = Float.floatToRawIntBits(nx);
                long scaled = PackedMath.scale(threshold, (Float.floatToRawIntBits(ny) & 4294967295L) | (high << 32));
                return PackedMath.subtract(current, scaled);
            }
            // Moves the axis component toward zero by threshold, so 5 with threshold 2 gives 3 and
            // -5 gives -3; the other component is kept as it is.
            float newAxis = axisComponent(current) - Math.signum(axisComponent(current)) * threshold;
            long latest = current;
            float otherAxis;
            if ((Orientation) this.source == Orientation.Horizontal) {
                otherAxis = Float.intBitsToFloat((int) (latest & 4294967295L));
            } else {
                otherAxis = Float.intBitsToFloat((int) (latest >> 32));
            }
            if ((Orientation) this.source == Orientation.Horizontal) {
                long high = Float.floatToRawIntBits(newAxis);
                return (Float.floatToRawIntBits(otherAxis) & 4294967295L) | (high << 32);
            } else {
                return ((long) Float.floatToRawIntBits(otherAxis) << 32) | (Float.floatToRawIntBits(newAxis) & 4294967295L);
            }
        }
        // both packed components are NaN
        return 9205357640488583168L;
    }

    /**
     * Horizontal reads x from the high 32 bits; any other value, null included, reads y from the
     * low 32.
     */
    public float axisComponent(long vector) {
        Orientation orient = (Orientation) source;
        if (orient == Orientation.Horizontal) {
            return Float.intBitsToFloat((int)(vector >> 32));
        } else {
            return Float.intBitsToFloat((int)(vector & 4294967295L));
        }
    }

    public HeaderList readHeaders() throws EOFException {
        ArrayList headers = new ArrayList(20);
        while (true) {
            LineSource source = (LineSource) this.source;
            String line = source.readLine(this.position);
            // position drops by each line's length before it is passed to the next readLine call.
            this.position -= line.length();
            
            // An empty line ends the block. The list alternates name and value, so the array has
            // twice as many entries as there are headers.
            if (line.length() == 0) {
                String[] headersArray = (String[])headers.toArray(new String[0]);
                return new HeaderList(headersArray);
            }
            
            int colonIndex = StringOps.indexOf(line, ':', 1, 4);
            if (colonIndex != -1) {
                // Only the value is trimmed and the name is kept as is, so "A: b" gives "A" and
                // "b".
                String name = line.substring(0, colonIndex);
                String value = line.substring(colonIndex + 1);
                headers.add(name);
                CharSequence trimmedValue = StringOps.trim(value);
                headers.add(trimmedValue.toString());
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                headers.add("");
                CharSequence trimmedValue = StringOps.trim(value);
                headers.add(trimmedValue.toString());
            } else {
                headers.add("");
                CharSequence trimmedValue = StringOps.trim(line);
                headers.add(trimmedValue.toString());
            }
        }
    }
    
    public HeaderReader(Orientation orientation) {
        this(0L, orientation);
    }

    public HeaderReader() {}
}
