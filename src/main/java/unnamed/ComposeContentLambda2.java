package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.automirrored.filled.DriveFileMoveKt;
import androidx.compose.material.icons.filled.DeleteKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the bodies of many two-argument composable and callback lambdas in one class. caseId picks
 * the body, and first and second are the two values that body captured. Kinds 0 to 28 wait in
 * pending/unnamed/ComposeContentLambda2.2.java; the others are the RSS feed list's folder menu.
 */
public final class ComposeContentLambda2 implements Function2<Object, Object, Object> {
    public final byte caseId;
    public final Object first;
    public final Object second;

    /**
     * caseId must be one of the handled cases. Any value not listed falls through to the default
     * body, which casts both captured values to Function0.
     */
    public ComposeContentLambda2(Object p1, Object p2, byte caseId) {
        this.caseId = caseId;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseId = this.caseId;
        Modifier defaultModifier = Modifier.Companion;
        Arrangement.Vertical columnAlignment = Arrangement.INSTANCE.getTop();
        Unit unitValue = Unit.INSTANCE;
        if (caseId >= 0 && caseId <= 28) {
            // These kinds wait in pending/unnamed/ComposeContentLambda2.2.java; nothing in the
            // build creates them.
            throw new UnsupportedOperationException("kind " + caseId);
        }
        // The default case draws a column holding two menu items: move to folder, then remove
        // folder, each calling its captured action.
        Function0 moveAction = (Function0) first;
        Function0 removeAction = (Function0) second;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnAlignment, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, defaultModifier);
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
            composer.apply(measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localScope, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedKeyHash = keyHash;
            composer.apply(boxedKeyHash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUiNode.Companion.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            composer.apply(materialized, (Function2) ComposeUiNode.Companion.getSetModifier());
            MenuComposables.menuItem(DriveFileMoveKt.getDriveFileMove(), StringResources_androidKt.stringResource(R.string.move_to_folder_action, composer, 0), moveAction, composer, 0);
            MenuComposables.menuItem(DeleteKt.getDelete(), StringResources_androidKt.stringResource(R.string.remove_folder_action, composer, 0), removeAction, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unitValue;
    }
}
