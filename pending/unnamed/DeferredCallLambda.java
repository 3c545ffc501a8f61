/*
 * Stores a card's full set of appearance and content arguments and, when invoked with a composer,
 * replays them in one call to CardComposables.card. The flags handed to card come from
 * ChangedFlags.update(1), not from the caller's flags argument. Each invocation returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredCallLambda implements TwoArgFunction {
   public final float elevation;
   public final long borderColor;
   public final ComposableContent overlayBrush;
   public final ComposableContent backgroundBrush;
   public final ShapeSpec shapeStart;
   public final long disabledColor;
   public final ZeroArgFunction content;
   public final long contentColor;
   public final TextStyleSpec textStyle;
   public final long containerColor;
   public final TwoArgFunction body;
   public final ShapeSpec shapeEnd;
   public final UiModifier modifier;

   /**
    * Each argument goes to the final field of the same name, so every later invoke replays these
    * exact references and values.
    */
   public DeferredCallLambda(UiModifier modifier, TextStyleSpec textStyle, long containerColor, long contentColor, long borderColor, long disabledColor, ComposableContent backgroundBrush, ShapeSpec shapeStart, ShapeSpec shapeEnd, ZeroArgFunction content, TwoArgFunction body, ComposableContent overlayBrush, float elevation, int unused) {
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.backgroundBrush = backgroundBrush;
      this.shapeStart = shapeStart;
      this.shapeEnd = shapeEnd;
      this.content = content;
      this.body = body;
      this.overlayBrush = overlayBrush;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)flagsArg).getClass();
      int flags = ChangedFlags.update(1);
      CardComposables.card(this.modifier, this.textStyle, this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.backgroundBrush, this.shapeStart, this.shapeEnd, this.content, this.body, this.overlayBrush, this.elevation, composer, flags);
      return UnitValue.INSTANCE;
   }
}
