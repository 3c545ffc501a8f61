/*
 * Composable content lambda with two behaviours picked by kind. Kind 0 emits the optional content
 * inside a group and then always emits the body. Any other kind wraps a fresh kind-0 instance with
 * the same content and body in a composable lambda and hands it to ShapeDefaults.drawPlaceholder,
 * so both paths end in the kind-0 rendering.
 */
package unnamed;

public final class ConditionalContent implements ContentLambda {
   public final byte kind;
   public final ContentLambda content;
   public final ContentBuilder body;

   public ConditionalContent(ContentLambda content, ContentBuilder body, byte kind) {
      this.kind = kind;
      this.content = content;
      this.body = body;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      ContentBuilder body = this.body;
      ContentLambda content = this.content;
      switch (kind) {
         case 0: {
            Composer comp = (Composer)composer;
            int flags = ((Number)changed).intValue();
            Integer zero = 0;
            // The low bit, and whether the low two bits equal 2, decide execution; otherwise the
            // recorded group is skipped without emitting anything.
            if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // the optional content gets its own group whether or not it is present
               if (content == null) {
                  comp.startGroup(-1102039173);
               } else {
                  comp.startGroup(795734342);
                  content.invoke(comp, zero);
               }

               comp.endGroup(false);
               // The body runs after the optional group closes, so it is emitted even when content
               // is null.
               body.invoke(comp, zero);
            } else {
               comp.skipToGroupEnd();
            }

            return done;
         }
         default: {
            Composer comp = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ShapeSpec shape = ShapeDefaults.cornerShape24;
               ShapeDefaults.drawPlaceholder(
                  ComposeUtils.composableLambda(-459506658, new ConditionalContent(content, body, (byte)0), comp), comp, 438
               );
            } else {
               comp.skipToGroupEnd();
            }

            return done;
         }
      }
   }
}
