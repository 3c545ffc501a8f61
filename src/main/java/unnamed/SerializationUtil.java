/*
 * Formats a server timestamp in seconds as readable date and time text.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text forms of the server's values. */
public final class SerializationUtil {
    private SerializationUtil() {
    }

    /** A time in seconds since the epoch as the local date and time, such as "2024-05-01 13:45:10". */
    public static String formatTimestamp(long seconds) {
        // A new formatter each call, since one SimpleDateFormat must not be shared between
        // threads; seconds become milliseconds (90 gives 90000), read in the device's default time
        // zone, and Locale.ROOT keeps ASCII digits.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(seconds * 1000L));
    }
}
