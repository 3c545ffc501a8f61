/*
 * Modifier node that draws a background in color behind its content. With a non-empty painter it
 * uses an outline cached for a size, layout direction and painter. draw rebuilds that cache only
 * when one of the three differs from the values saved on the last draw, then saves the new ones.
 * reset clears the saved values and invalidates the node. The content is always drawn after the
 * background.
 */
package unnamed;

public final class PainterModifier extends ModifierNode
    implements DrawNode, LayoutNode, SemanticsNode
{
    public long color;
    public Painter painter;
    public LayoutDirection layoutDirection;
    public ShapeOutline cache;
    public Painter previousPainter;
    public ShapeOutline newCache;
    public long size;

    @Override
    public final void reset() {
        // Clearing the saved size, direction, painter and cache leaves the next draw with nothing
        // recorded to reuse.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.cache = null;
        this.previousPainter = null;
        PlayIcons.invalidate(this);
    }

    @Override
    public final void draw(DrawScope scope) {
        ShapeOutline cache;
        DrawContext scopeContext = scope.drawContext;
        // With the EMPTY painter only a plain background is drawn, skipped when color is
        // Unspecified, and the outline cache is not touched.
        if (this.painter == PainterConstants.EMPTY) {
            if (!ColorEquality.isEqual(this.color, Color.Unspecified))
                DrawContext.drawBackground(scope, this.color, 0L, 0L, 0.0f, 126);

        } else {
            if (((!SizeEquality.isEqual(scopeContext.getSize(), this.size)) || (scope.getLayoutDirection() != this.layoutDirection) || (!OidMatcher.matches(this.previousPainter, this.painter)))) {
                // the factory stores its result in newCache
                ShapeOutline.withCache(this, new CacheFactory(this, scope, (byte) 4));
                // newCache is read and cleared right after withCache, so the factory's result
                // lives only in cache afterwards.
                cache = this.newCache;
                this.newCache = null;
            } else {
                cache = this.cache;
                // Reusing the cache requires it to be non-null; getClass throws
                // NullPointerException otherwise.
                cache.getClass();
            }
            this.cache = cache;
            this.size = scopeContext.getSize();
            this.layoutDirection = scope.getLayoutDirection();
            this.previousPainter = this.painter;
            cache.getClass();
            // An Unspecified color skips the cached drawing, yet the cache and saved values above
            // are still updated.
            if (!ColorEquality.isEqual(this.color, Color.Unspecified))
                GraphicsUtils.drawCached(scope, cache, this.color);
        }
        scope.drawContent();
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsScope md) {
        HandleUtils.applyTo(md, this.painter);
    }
}
