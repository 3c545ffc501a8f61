/*
 * A mutable record of a request model, with a timestamp and a completion flag.
 */
package unnamed;

public final class RequestState extends DatabaseUtils {
    public RequestModel request;
    public long timestamp;
    public boolean completed;
}
