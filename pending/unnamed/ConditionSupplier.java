/*
 * Reports one boolean fact about a session, and the kind given at construction picks which fact.
 */
package unnamed;

public final class ConditionSupplier implements ContentSupplier {
    public final byte kind;
    public final Session source;

    public ConditionSupplier(Session source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which value of the session is reported
    @Override
    public final Object get() {
        Session source = this.source;
        switch (kind) {
            case 0: {
                return source.getStatus().enabled;
            }
            default: {
                // Any kind other than 0 reports whether the session count exceeds 3: a count of 4
                // gives true, and 3 gives false.
                int logLevel = source.count();
                return Boolean.valueOf(logLevel > 3);
            }
        }
    }
}
