/*
 * Value key over a context, layout scope, timeout and padding, with equality and hashing built
 * from all four fields. Two keys match only when the other object's class is exactly CacheKey and
 * every field compares equal, with the timeout compared through TimeUtil.isEqual rather than ==.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final LayoutScope config;
    public final long timeout;
    public final PaddingValuesImpl scale;

    public CacheKey(Context context, LayoutScope layoutScope, long j, PaddingValuesImpl padding) {
        this.context = context;
        this.config = layoutScope;
        this.timeout = j;
        this.scale = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        // This is an exact class check, so a subclass never matches and a null argument reaches
        // the final false.
        if (CacheKey.class.equals(objClass)) {
            obj.getClass();
            CacheKey cacheKey = (CacheKey) obj;
            if (OidMatcher.equalsNullSafe(this.context, cacheKey.context) && OidMatcher.equalsNullSafe(this.config, cacheKey.config)) {
                long j = cacheKey.timeout;
                int i = ColorValue.STABILITY;
                if (TimeUtil.isEqual(this.timeout, j) && this.scale.equals(cacheKey.scale)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order context, config, timeout, scale, multiplying by 31 between
        // steps; context and config are dereferenced directly here.
        int iHashCode = 31 * this.context.hashCode();
        int iHashCode2 = this.config.hashCode() + iHashCode;
        int i = ColorValue.STABILITY;
        return this.scale.hashCode() + HashUtil.combine(iHashCode2 * 31, 31, this.timeout);
    }
}
