/*
 * Interface giving defaults, plus an id and an entry looked up by Key.
 */
package unnamed;

public interface ConfigSource {
    ConfigDefaults2 getDefaults();

    long resolveId(Key key);

    ResultEntry resolveEntry(Key key);
}
