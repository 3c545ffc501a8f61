/*
 * Immutable UI state for choosing a torrent's files: its name, a file tree, a load error and a
 * confirmation error. copy builds a changed instance from a source and a bit mask. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileSelectionUiState {
   public final String torrentName;
   public final ArrayList tree;
   public final String error;
   public final String confirmationError;


   /**
    * Parameters come in the order name, error, confirmationError, tree, which differs from the
    * field order. copy passes them in this order.
    */
   public FileSelectionUiState(String torrentName, String error, String confirmationError, ArrayList tree) {
      super();
      this.torrentName = torrentName;
      this.tree = tree;
      this.error = error;
      this.confirmationError = confirmationError;
   }

   // bits 2, 4 and 8 of mask take tree, error and confirmationError from source
   public static FileSelectionUiState copy(FileSelectionUiState source, ArrayList tree, String error,
         String confirmationError, int mask)
   {
      // torrentName always comes from source, and bit 1 is not tested. For example, mask 6 keeps
      // tree and error from source and takes confirmationError from the argument.
      String torrentName = source.torrentName;
      if((mask & 2) != 0)
         tree = source.tree;
      if((mask & 4) != 0)
         error = source.error;
      if((mask & 8) != 0)
         confirmationError = source.confirmationError;

      return new FileSelectionUiState(torrentName, error, confirmationError, tree);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof FileSelectionUiState) {
         FileSelectionUiState that = (FileSelectionUiState)other;
         // Each field uses null-aware equality, so trees match when the lists hold equal elements
         // in the same order.
         return Intrinsics.areEqual(this.torrentName, that.torrentName) && Intrinsics.areEqual(this.tree, that.tree)
               && Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.confirmationError,
               that.confirmationError);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // torrentName is hashed without a null check, unlike the other three fields. For example, a
      // name hash of 1 with the other three null gives ((31+0)*31+0)*31+0 = 29791.
      int nameHash = this.torrentName.hashCode() * 31;
      ArrayList treeValue = this.tree;
      int lastHash = 0;
      int combined = (nameHash + (treeValue == null ? 0 : treeValue.hashCode())) * 31;
      String text = this.error;
      combined = (combined + (text == null ? 0 : text.hashCode())) * 31;
      text = this.confirmationError;
      if(text != null) {
         lastHash = text.hashCode();
      }

      return combined + lastHash;
   }

   @Override
   public final String toString() {
      String name = this.torrentName;
      ArrayList treeValue = this.tree;
      String errorValue = this.error;
      String confirmationValue = this.confirmationError;
      StringBuilder builder = new StringBuilder("FileSelectionUiState(torrentName=")
         .append(name)
         .append(", tree=")
         .append(treeValue)
         .append(", error=")
         .append(errorValue)
         .append(", confirmationError=");
      String out = builder.append(confirmationValue).append(")").toString();
      return out;
   }
}
