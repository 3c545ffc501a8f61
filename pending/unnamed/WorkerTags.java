/*
 * Holds the worker factory log tag, built once at class load by passing WorkerFactory to
 * TagFormatter.format.
 */
package unnamed;

public abstract class WorkerTags
{
    public static final String WORKER_FACTORY_TAG = TagFormatter.format("WorkerFactory");
}
