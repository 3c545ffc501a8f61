/*
 * Holds two Invokable values side by side, fixed once at construction.
 */
package unnamed;

public final class MeasurePolicyPair {

    public final Invokable first;

    public final Invokable second;

    public MeasurePolicyPair(Invokable first, Invokable second) {
        this.first = first;
        this.second = second;
    }
}
