/*
 * Exposes the primary, secondary and tertiary ColorToken values as static constants on an abstract
 * holder.
 */
package unnamed;

public abstract class DefaultTokens {

    public static final ColorToken primary = ColorToken.PRIMARY;

    public static final ColorToken secondary = ColorToken.SECONDARY;

    public static final ColorToken tertiary = ColorToken.TERTIARY;
}
