/*
 * Captures the arguments of a LayoutRenderer.render call so it can run later as a two-argument
 * function that takes a Composer. Each invoke replays the same modifier, content lambdas, painter,
 * four long offsets and builder, and returns the unit value.
 */
package unnamed;

public final class LayoutContentLambda implements Invokable2 {
    public final ModifierChain modifier;
    public final Invokable2 content;
    public final Invokable2 emptyContent;
    public final Painter painter;
    public final long startOffset;
    public final long endOffset;
    public final long topOffset;
    public final long bottomOffset;
    public final ContentBuilder builder;
    public final int changedFlags;

    public LayoutContentLambda(ModifierChain modifier, Invokable2 content, Invokable2 emptyContent, Painter painter, long startOffset, long endOffset, long topOffset, long bottomOffset, ContentBuilder builder, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.emptyContent = emptyContent;
        this.painter = painter;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.builder = builder;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerObj = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags; for example, stored 6
        // becomes 7.
        int updateChangedFlags = IntCompat.updateChangedFlags(this.changedFlags | 1);
        LayoutRenderer.render(this.modifier, this.content, this.emptyContent, this.painter, this.startOffset, this.endOffset, this.topOffset, this.bottomOffset, this.builder, composerObj, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
