/*
 * Builds the content of an ExposedDropdownMenuBox: scheme holds the chosen text and expanded holds
 * the menu's visibility. The items come from ServerSettingsKt.schemes, each shown by its string
 * value. A menu item's click writes both states and then notifies viewModel.
 */
package unnamed;

import androidx.compose.material3.DropdownMenuItemKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scheme selector's content: the read-only field showing the chosen scheme, and while open,
 * the menu of ServerSettingsKt.schemes; choosing one closes the menu.
 */
public final class ToggleContentLambda implements Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit> {
    public final MutableState scheme;
    public final MutableState expanded;
    public final ConfigViewModel viewModel;

    public ToggleContentLambda(MutableState scheme, MutableState expanded, ConfigViewModel viewModel) {
        this.scheme = scheme;
        this.expanded = expanded;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ExposedDropdownMenuBoxScope scope, Composer composer, Integer changed) {
        // The change callback throws input away, so only a menu choice can alter scheme;
        // menuAnchor ties the field to the box so the menu opens against it.
        OutlinedTextFieldKt.OutlinedTextField((String) scheme.getValue(), value -> Unit.INSTANCE, scope.menuAnchor(null), true, true, null,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        scope.ExposedDropdownMenu((Boolean) expanded.getValue(), () -> {
            // Dismissing only closes the menu, and scheme keeps its earlier value.
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, (column, c, ch) -> {
            for (Object item : ServerSettingsKt.schemes) {
                // The movable group is keyed by the scheme value, so each item keeps its own
                // composition slot even if the list changes order.
                c.startMovableGroup(-1795283924, item);
                DropdownMenuItemKt.DropdownMenuItem((c2, ch2) -> {
                    TextKt.Text((String) item, null, c2, 0);
                    return Unit.INSTANCE;
                }, () -> {
                    scheme.setValue(item);
                    expanded.setValue(Boolean.FALSE);
                    // This runs after scheme has been written, so the view model is notified only
                    // once the new choice is already in the state.
                    viewModel.onConnectionTypeChanged();
                    return Unit.INSTANCE;
                }, null, c, 0, 0);
                c.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
