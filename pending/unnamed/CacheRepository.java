/*
 * Wraps a d33 database and runs a string-keyed query through SearchIcons.B, returning the result
 * as a List.
 */
package unnamed;

import java.util.List;

public final class CacheRepository {
    public final i80 lock;
    public final d33 database;

    public CacheRepository(d33 d33) {
        this.database = d33;
        this.lock = new i80((byte) 1);
    }

    public final List queryByKey(String str) {
        // getClass throws NullPointerException for a null key before the query is built.
        str.getClass();
        return (List) SearchIcons.B(this.database, true, false, new bp(str, (byte) 4));
    }
}
