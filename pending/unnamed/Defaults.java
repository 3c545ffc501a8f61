/*
 * Holds shared defaults: a spring animation spec created once at class load, and a single
 * DefaultPainter instance.
 */
package unnamed;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
    public static final AnimationSpec defaultInsets = TorrentHelpersKt.createSpringSpec(
            0.0f,
            0.0f,
            null,
            7);
    public static final DefaultPainter defaultPainter = new DefaultPainter();
}
