/*
 * On class load, calls LogTags.prefixedTag for WorkProgressUpdater and discards the result.
 */
package unnamed;

public final class WorkProgressUpdaterLogTag
{
    static {
        LogTags.prefixedTag("WorkProgressUpdater");
    }
}
