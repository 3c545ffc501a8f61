/*
 * Holds three optional millisecond timeouts for connect, socket and request, where null means no
 * value is set. The static block resolves the class's type when the class loads, ignores any error
 * from resolveType and checks that the configuration name is not blank. validateTimeout is a
 * standalone check on one candidate value. equals and hashCode both handle the three fields in the
 * same order.
 */
package unnamed;

public final class TimeoutConfig {
    public Long connectTimeoutMs;
    public Long socketTimeoutMs;
    public Long requestTimeoutMs;

    // type lookup for the "TimeoutConfiguration" key; a failing type resolution is ignored
    static {
        TypeResolver.resolveClass(TimeoutConfig.class);
        try {
            TypeResolver.resolveType(TimeoutConfig.class);
        } catch (Throwable th) {
        }
        if (TextUtil.isBlank("TimeoutConfiguration")) {
            Preconditions.invalidConstruct("Name can't be blank");
        }
    }

    public TimeoutConfig() {
        // The fields pass through 0 but end the constructor as null, so a new instance has no
        // timeouts set.
        Long l = 0L;
        this.connectTimeoutMs = l;
        this.socketTimeoutMs = l;
        this.requestTimeoutMs = l;
        this.connectTimeoutMs = null;
        this.socketTimeoutMs = null;
        this.requestTimeoutMs = null;
    }

    public static void validateTimeout(Long l) {
        // Null passes as unset; 5000 returns, while 0 or -1 reach invalidConstruct.
        if (l == null || l.longValue() > 0) {
            return;
        }
        Preconditions.invalidConstruct("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not merely an assignable one.
        if (obj != null && TimeoutConfig.class == obj.getClass()) {
            TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
            return OidMatcher.same(this.connectTimeoutMs, timeoutConfig.connectTimeoutMs) && OidMatcher.same(this.socketTimeoutMs, timeoutConfig.socketTimeoutMs) && OidMatcher.same(this.requestTimeoutMs, timeoutConfig.requestTimeoutMs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long l = this.connectTimeoutMs;
        // A null field adds 0, and each step multiplies by 31, so only requestTimeoutMs is left
        // unmultiplied.
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = this.socketTimeoutMs;
        int hashCode2 = (hashCode + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = this.requestTimeoutMs;
        return hashCode2 + (l3 != null ? l3.hashCode() : 0);
    }
}
