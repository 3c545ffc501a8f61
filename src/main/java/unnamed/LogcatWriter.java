/*
 * Characters passed to write collect in buffer until a newline arrives, and then logBuffer emits
 * them as one debug log entry under the fixed tag and empties the buffer. flush and close call
 * logBuffer too, so a trailing partial line is still logged.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that buffers characters and sends each completed line to logcat.
 */
public final class LogcatWriter extends Writer {
    public final String tag;
    public final StringBuilder buffer = new StringBuilder(128);

    public LogcatWriter() {
        this.tag = "FragmentManager";
    }

    public final void logBuffer() {
        StringBuilder buffer = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines never produce blank log entries.
        if (buffer.length() > 0) {
            Log.d(this.tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        logBuffer();
    }

    @Override
    public final void flush() {
        logBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; i++) {
            char c = chars[offset + i];
            // The newline itself is dropped rather than buffered, so each logged entry carries
            // only the line's text.
            if (c == '\n') {
                logBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
