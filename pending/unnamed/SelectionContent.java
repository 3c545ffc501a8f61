/*
 * Composable content lambda that forwards its stored list, key set, item content and header and
 * footer suppliers to BoltIconCache.selectionList. Either kind makes the same call with the same
 * arguments.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SelectionContent implements ContentLambda {
   public final byte kind;
   public final List items;
   public final Set keys;
   public final ContentLambda content;
   public final ContentSupplier headerContent;
   public final ContentSupplier footerContent;

   public SelectionContent(List items, Set keys, ContentLambda content, ContentSupplier headerContent, ContentSupplier footerContent, int mask, byte kind) {
      this.kind = kind;
      this.items = items;
      this.keys = keys;
      this.content = content;
      this.headerContent = headerContent;
      this.footerContent = footerContent;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      int flags;
      switch (kind) {
         case 0: {
            Composer comp = (Composer)composer;
            ((Integer)changed).getClass();
            // Flags come from the fixed input 27649, whatever the caller passed.
            flags = IntCompat.updateFlags(27649);
            BoltIconCache.selectionList(
                  this.items, this.keys, this.content, this.headerContent, this.footerContent, comp, flags
               );
            return done;
         }
         default: {
            Composer comp = (Composer)composer;
            ((Integer)changed).getClass();
            flags = IntCompat.updateFlags(27649);
            BoltIconCache.selectionList(
                  this.items, this.keys, this.content, this.headerContent, this.footerContent, comp, flags
               );
            return done;
         }
      }
   }
}
