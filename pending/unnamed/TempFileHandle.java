package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pairs a file with a closed flag. close only sets the flag atomically and leaves the file as it
 * is, so repeated calls change nothing further.
 */
public class TempFileHandle implements ClosableResource {
    public final File file;
    public final AtomicBoolean closed;

    public TempFileHandle(File file) {
        FileSystemDefaults fileSystemDefaults = FileSystemDefaults.INSTANCE;
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override // unnamed.ClosableResource
    public final void close() {
        this.closed.set(true);
    }
}
