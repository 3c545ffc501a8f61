package unnamed;

/**
 * A recomposition callback that emits the toolbar again with the modifier, config, layout, tuple
 * and builder captured at construction.
 */
public final class ToolbarActionHandler implements Invokable2 {
    public final LayoutModifier additionalContent;
    public final ToolbarConfig config;
    public final ToolbarLayout height;
    public final FiveFloatTuple content;
    public final ContentBuilder maxHeight;
    public final short tag;

    public ToolbarActionHandler(LayoutModifier modifier, ToolbarConfig toolbarConfig, ToolbarLayout toolbarLayout, FiveFloatTuple fiveFloatTuple, ContentBuilder contentBuilder, int i) {
        this.additionalContent = modifier;
        this.config = toolbarConfig;
        this.height = toolbarLayout;
        this.content = fiveFloatTuple;
        this.maxHeight = contentBuilder;
        this.tag = (short) i;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored tag before changedFlags converts it, so that bit is on
        // whatever tag was given. The int read from the second argument does not affect the flags.
        int flags = ComposeUtils.changedFlags(this.tag | 1);
        ToolbarLayouts.toolbar(this.additionalContent, this.config, this.height, this.content, this.maxHeight, composer, flags);
        return UnitValue.INSTANCE;
    }
}
