/*
 * Thread factory that gives every thread the same fixed name and daemon flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable body) {
        // Threads are returned unstarted, and all threads from one factory share a single name.
        Thread thread = new Thread(body, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
