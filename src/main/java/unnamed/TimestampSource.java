/*
 * Single-method source of a long timestamp; the units are up to each implementation.
 */
package unnamed;

public interface TimestampSource {

    long timestamp();
}
