/*
 * Deferred call to PopupLayout.render. The constructor captures every argument except the composer
 * and the flags, and invoke supplies those two and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class RenderAction implements Invokable2 {
    public final PanelState $panelState;
    public final PopupLayoutProvider $popupLayoutProvider;
    public final PopupContent $popupContent;
    public final long $popupPositionProvider;
    public final long $properties;
    public final SizeCallback $onIntArraySize;
    public final ContentBuilder $onDismissRequest;
    public final int $content;

    public RenderAction(final PopupLayoutProvider $popupLayoutProvider, final PanelState $panelState, final PopupContent $popupContent, final long $popupPositionProvider, final long $properties, final SizeCallback $onIntArraySize, final ContentBuilder $onDismissRequest, final int $content) {
        this.$popupLayoutProvider = $popupLayoutProvider;
        this.$panelState = $panelState;
        this.$popupContent = $popupContent;
        this.$popupPositionProvider = $popupPositionProvider;
        this.$properties = $properties;
        this.$onIntArraySize = $onIntArraySize;
        this.$onDismissRequest = $onDismissRequest;
        this.$content = $content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be an Integer. The cast throws ClassCastException for any other
        // type, and getClass throws NullPointerException on null, though the value itself is never
        // read.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0x1 is forced on in $content, so IntCompat.updateFlags always receives it set before
        // its result is passed to render.
        final int flags = IntCompat.updateFlags(this.$content | 0x1);
        PopupLayout.render(this.$popupLayoutProvider, this.$panelState, this.$popupContent, this.$popupPositionProvider, this.$properties, this.$onIntArraySize, this.$onDismissRequest, composer, flags);
        return UnitValue.INSTANCE;
    }
}
