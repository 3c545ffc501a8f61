/*
 * Immutable value that pairs an algorithm name with an optional parameters object and compares and
 * hashes on both. Two instances are equal when the names match by String.equals and
 * OidMatcher.areEqual accepts the two parameters.
 */
package unnamed;

public final class AlgorithmIdentifier {
    public final String algorithm;
    public final Object parameters;

    /**
     * The constructor takes parameters first and algorithm second, the reverse of the field order,
     * so check argument order at call sites.
     */
    public AlgorithmIdentifier(Object parameters, String algorithm) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlgorithmIdentifier) {
                AlgorithmIdentifier algorithmIdentifier = (AlgorithmIdentifier) obj;
                if (this.algorithm.equals(algorithmIdentifier.algorithm) && OidMatcher.areEqual(this.parameters, algorithmIdentifier.parameters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // algorithm must be non-null, because equals and hashCode both call methods on it.
        // Example: name "a" (hash 97) with null parameters gives 97 * 31 + 0 = 3007.
        int hashCode = this.algorithm.hashCode() * 31;
        Object obj = this.parameters;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "AlgorithmIdentifier(algorithm=" + this.algorithm + ", parameters=" + this.parameters + ')';
    }
}
