/*
 * Stores every argument of one CompatKt.sheet call so the call can be replayed when a composer is
 * available. invoke casts its first argument to the composer and requires its second to be an
 * Integer, which it otherwise ignores. It then rebuilds both change-flag words through
 * RuntimeKt.updateChanged, passes them with the stored arguments to CompatKt.sheet, and returns
 * Unit.
 */
package unnamed;

public final
class ComposeCallWrapper implements SuspendFunction2 {
   public final DismissCallback onDismiss;
   public final SheetValueState sheetState;
   public final float width;
   public final float elevation;
   public final ModifierChain modifier;
   public final ShapeSpec shape;
   public final long containerColor;
   public final long contentColor;
   public final PopupProps properties;
   public final ComposableBlock content;
   /**
    * The two flag words are stored as given and only passed through updateChanged when invoke
    * runs.
    */
   public final int changed;
   public final int changed1;

   public ComposeCallWrapper(DismissCallback onDismiss, SheetValueState sheetState, float width, float elevation,
         ModifierChain modifier, ShapeSpec shape, long containerColor, long contentColor, PopupProps properties,
         ComposableBlock content, int changed, int changed1) {
      super();
      this.onDismiss = onDismiss;
      this.sheetState = sheetState;
      this.width = width;
      this.elevation = elevation;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.properties = properties;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      ComposerRef composer = (ComposerRef)composerArg;
      ((Integer)flagsArg).getClass();
      // Bit 1 is forced on in the first word before it is updated, so a stored 0 goes in as 1. The
      // second word goes in as stored.
      int updatedChanged = RuntimeKt.updateChanged(this.changed | 1);
      int updatedChanged1 = RuntimeKt.updateChanged(this.changed1);
      CompatKt.sheet(this.onDismiss, this.sheetState, this.width, this.elevation, this.modifier, this.shape,
            this.containerColor, this.contentColor, this.properties, this.content, composer, updatedChanged,
            updatedChanged1);
      return UnitValue.INSTANCE;
   }
}
