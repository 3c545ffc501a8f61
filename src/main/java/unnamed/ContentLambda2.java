package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.automirrored.filled.DriveFileMoveKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DoneAllKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Several composable lambdas merged into one class; kind selects which body runs. The kinds that
// nothing in the build creates wait in pending/unnamed/ContentLambda2.2.java.
public final class ContentLambda2 implements Function2<Object, Object, Object> {
   /**
    * Selects the body that invoke runs.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Each case casts the fields to its own types. A field of the wrong type fails with
      // ClassCastException when invoke runs, not at construction.
      byte kind = this.kind;
      Modifier emptyModifier = Modifier.Companion;
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 14: {
            String text = (String) second;
            ArrayList list = (ArrayList) third;
            Function1 callback = (Function1) first;
            Function0 action = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            MenuComposables.moveDialog(text, list, callback, action, composer, RuntimeCalls.updateChangedFlags(3073));
            return unit;
         }
         case 15: {
            Function0 onRefresh = (Function0) first;
            Function0 onMarkAllRead = (Function0) second;
            Function0 onMove = (Function0) third;
            Function0 onRemove = (Function0) fourth;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               composer.apply(columnPolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
               composer.apply(localMap, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Integer boxedHash = keyHash;
               composer.apply(boxedHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
               // The four menu items are emitted in a fixed order, and their labels are resolved
               // from resources on every composition.
               MenuComposables.menuItem(RefreshKt.getRefresh(), StringResources_androidKt.stringResource(R.string.refresh_action, composer, 0), onRefresh, composer, 0);
               MenuComposables.menuItem(DoneAllKt.getDoneAll(), StringResources_androidKt.stringResource(R.string.mark_all_as_read, composer, 0), onMarkAllRead, composer, 0);
               MenuComposables.menuItem(DriveFileMoveKt.getDriveFileMove(), StringResources_androidKt.stringResource(R.string.move_to_folder_action, composer, 0), onMove, composer, 0);
               MenuComposables.menuItem(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.remove_feed_action, composer, 0), onRemove, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default:
            // The other kinds wait in pending/unnamed/ContentLambda2.2.java; nothing in the build
            // creates them.
            throw new UnsupportedOperationException("kind " + kind);
      }
   }

   public ContentLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The collection goes into third. Case 14 casts it to ArrayList, so it must match the kind used.
    */
   public ContentLambda2(Object second, Collection collection, Function1 first, Function0 fourth, int unused, byte kind) {
      this.kind = kind;
      this.second = second;
      this.third = collection;
      this.first = first;
      this.fourth = fourth;
   }
}
