/*
 * Two-argument callback that holds the arguments for one ContentLayouts.layoutContent call and
 * replays them with the composer it is given, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class LayoutContentFunction implements Callback2 {
    public final String mod;
    public final TimeSpec time;
    public final DismissCallback status;
    public final ColorSpec color;
    public final byte payload;
    public final boolean alignment;
    public final short direction;
    public final byte token;

    public LayoutContentFunction(String mod, TimeSpec time, DismissCallback status, ColorSpec color, int payload, boolean alignment, int direction, int token) {
        this.mod = mod;
        this.time = time;
        this.status = status;
        this.color = color;
        // The narrowing casts keep only the low bits, so out-of-range ints wrap: payload 300 is
        // stored as 44, and direction 70000 as 4464.
        this.payload = (byte) payload;
        this.alignment = alignment;
        this.direction = (short) direction;
        this.token = (byte) token;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before ChangeFlags.update, so direction 6 goes in as 7.
        int flags = ChangeFlags.update(this.direction | 1);
        ContentLayouts.layoutContent(this.mod, this.time, this.status, this.color, this.payload, this.alignment, composer, flags, this.token);
        return UnitValue.INSTANCE;
    }
}
