/*
 * Interface extending g51 that declares no members of its own.
 */
package unnamed;

public interface PendingTask extends g51 {
}
