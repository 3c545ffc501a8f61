package unnamed;

import kotlin.Pair;
import kotlin.text.Charsets;

/**
 * Which type data holds depends on the methods used: long[], char[], TimedNode[], byte[],
 * DialogParams or TaskScheduler; size is the count, cursor or id that goes with it.
 * The reader of bencoded .torrent bytes (data a byte[], size the read cursor) is built; the rest of
 * this merged class (AppCompat's AlertDialog.Builder, SupportSQLite's deleteDatabase, a coroutine
 * heap, a JSON char buffer) waits in pending/unnamed/AlertBuilder.2.java.
 */
public class AlertBuilder {
    public int size;
    public Object data;
    public byte kind;

    public AlertBuilder(Object data, byte kind){
        this.kind = kind;
        this.data = data;
    }

    // Finds the "info" entry of the top-level bencoded dictionary and returns its byte range.
    public Pair readInfo() {
        // size serves as the read cursor into the byte array.
        size = 0;
        if (((byte[]) data).length <= 0 || ((byte[]) data)[0] != 0x64) // 0x64 == 'd'
        {return null;
        } else {
            size = 1;

            while (true) {
                if (size < ((byte[]) data).length && ((byte[]) data)[size] != 0x65) // 0x65 == 'e'
                {
                    String key = readString();
                    int start = size;
                    skipValue();
                    // Only the first top-level "info" key counts; other values are skipped unread.
                    if (key.equals("info")) {
                        // The range runs from the value's first byte to the offset just past it.
                        return new Pair(start, size);
                    }
                } else {
                    return null;
                }
            }
        }
    }

    public void skipValue() {
        byte b = ((byte[]) data)[size];
        int i = size;
        if (b == 0x69) // 0x69 == 'i'
        {
            size = i + 1;
            while (((byte[]) data)[size] != 0x65) // 0x65 == 'e'
            {
                size += 1;
            }
            size +=1;
        } else if (b != 0x6c && b != 0x64) // 0x6c == 'l' and 0x64 == 'd'
        {
            // A string is "<length>:<bytes>"; for "4:spam" at offset 0 the colon is at 1, so the
            // cursor ends at 1 + 1 + 4 = 6.
            while (i < ((byte[]) data).length && ((byte[]) data)[i] != 0x3a) { // 0x3a == ':'
                i += 1;
            }
            byte[] bytes = ((byte[]) data);
            String str = new String(bytes, size, i - size, Charsets.US_ASCII);
            size = i + 1 + Integer.parseInt(str);
        } else {
            // Dictionary keys are strings, so each is read before its value is skipped.
            boolean isDict = b == 0x64;

            size = i + 1;
            while (((byte[]) data)[size] != 0x65) {
                if (isDict) {
                    readString();
                }
                skipValue();
            }
             size +=1;
        }
    }

    public String readString() {
        int strStart = size;
        while (strStart < ((byte[]) data).length && ((byte[]) data)[strStart] != 0x3a) {
            strStart += 1;
        }
        String str = new String(((byte[]) data), size, strStart - size, Charsets.US_ASCII);
        // A length that is not a decimal number throws NumberFormatException.
        int strLength = Integer.parseInt(str);
        size = strStart + 1;
        String str2 = new String(((byte[]) data), size, strLength, Charsets.UTF_8);
        size = size + strLength;
        return str2;
    }

}
