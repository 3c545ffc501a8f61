/*
 * Shared spring specs, each built once at class load with SpringFactory.create. The first three
 * use 0.9 with 700, 1400 or 300. The last three use 1.0 with 1600, 3800 or 800.
 */
package unnamed;

public final class SpringDefaults {
    public static final SpringDefaults instance = new SpringDefaults();
    public static final mq3 springMedium = SpringFactory.create(0.9f, 700.0f, null, 4);
    public static final mq3 springHigh = SpringFactory.create(0.9f, 1400.0f, null, 4);
    public static final mq3 springLow = SpringFactory.create(0.9f, 300.0f, null, 4);
    public static final mq3 springBouncy = SpringFactory.create(1.0f, 1600.0f, null, 4);
    public static final mq3 springStiff = SpringFactory.create(1.0f, 3800.0f, null, 4);
    public static final mq3 springSoft = SpringFactory.create(1.0f, 800.0f, null, 4);
}
