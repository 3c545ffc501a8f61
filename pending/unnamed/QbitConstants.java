/*
 * Publishes the shared ConstantsCompanion instance as the interface constant DEFAULT.
 */
package unnamed;

public interface QbitConstants {

    ConstantsCompanion DEFAULT = ConstantsCompanion.INSTANCE;

}
