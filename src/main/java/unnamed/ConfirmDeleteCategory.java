/*
 * Editor state naming the category that is waiting for delete confirmation. Two instances are
 * equal when their names are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteCategory implements EditorState {

   public final String name;


   public ConfirmDeleteCategory(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConfirmDeleteCategory)) {
         return false;
      } else {
         ConfirmDeleteCategory that = (ConfirmDeleteCategory)other;
         return Intrinsics.areEqual(this.name, that.name);
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on name directly, so a null name throws here even though equals accepts
      // null names.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "ConfirmDeleteCategory(name=" + this.name + ")";
   }
}
