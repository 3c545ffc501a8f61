/*
 * Draws one row of the server list. For an index it looks up the ServerConfig and works out
 * whether the row is selected and whether it is the current server. It then builds the row's
 * callbacks and emits ServerRow followed by a divider. Callbacks are cached in remember slots and
 * rebuilt only when an instance they capture changes, so recompositions reuse the same lambda
 * objects. The constructor stores inputs in generic fields that invoke casts back, so each field
 * must match its cast.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content shared by two lists; kind picks the branch in invoke: 0 renders RSS
 * config items (it waits in ConfigListContent.2.java), 1 renders server configs.
 */
public final class ConfigListContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * The constructor always sets 1, and invoke runs the same code for any value.
     */
    public final /* synthetic */ byte kind;
    public final /* synthetic */ MutableState state;
    public final /* synthetic */ Object handlerA;
    public final /* synthetic */ State handlerB;
    /**
     * Rows are read with List.get, so an index past the end throws.
     */
    public final /* synthetic */ List items;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object context;

    /**
     * Server config list: serversState is kept in the context field and configHandler in handlerA,
     * so invoke reads them back from those fields. state holds the server that is to be deleted.
     */
    public /* synthetic */ ConfigListContent(List items, ConfigSelectionState selectionState, AppNavigator colors, State serversState, ServerListViewModel configHandler, State current, MutableState state) {
        this.kind = (byte) 1;
        this.items = items;
        this.owner = selectionState;
        this.payload = colors;
        this.context = serversState;
        this.handlerA = (Object) configHandler;
        // Yields the current server's id as a Number, compared by intValue with each row's id.
        this.handlerB = current;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ConfigSelectionState selectionState = (ConfigSelectionState) this.owner;
                AppNavigator colors = (AppNavigator) this.payload;
                ServerListViewModel configHandler = (ServerListViewModel) this.handlerA;
                State serversState = (State) this.context;
                // The bits worth 6 describe the item scope: when neither is set, the composer
                // compares it and sets 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? (char) 4 : (char) 2;
                }
                if ((changed & 48) == 0) {
                    // Likewise the bits worth 48 describe the index: 32 if it changed, 16 if it
                    // did not.
                    changed |= composer.changed(index) ? ' ' : 16;
                }
                // Skipping is allowed only when the masked bits equal 146. That means scope
                // unchanged (2), index unchanged (16), the 128 bit set and the 1 bit clear, so
                // 2|16|128 = 146.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    List<ServerConfig> configs = this.items;
                    ServerConfig config = configs.get(index);
                    // The fixed key opens a replace group that endReplaceGroup below must close.
                    composer.startReplaceGroup(-1203061973);
                    int configId = config.getConfigId();
                    Integer selectedId = (Integer) selectionState.selectedConfigId.getValue();
                    boolean isSelected = selectedId != null && configId == selectedId.intValue();
                    boolean isCurrent = config.getConfigId() == ((Number) this.handlerB.getValue()).intValue();
                    // Only the dragged row takes the drag's offset; all others get 0.
                    float selectionProgress = isSelected ? selectionState.alpha.getFloatValue() : 0f;
                    // The non-short-circuit | makes every changedInstance call run, because each
                    // call also records its argument in the slot table. With || a later input
                    // would go unrecorded and the slot order would shift.
                    boolean clickChanged = composer.changedInstance(colors) | composer.changedInstance(config);
                    Object clickValue = composer.rememberedValue();
                    // Each remember block reads the next slot in order, so adding, removing or
                    // reordering these blocks changes which cached value each one gets.
                    if (clickChanged || clickValue == Composer.Companion.getEmpty()) {
                        clickValue = new ServerRowAction(colors, config, (byte) 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    boolean editChanged = composer.changedInstance(config);
                    Object editValue = composer.rememberedValue();
                    if (editChanged || editValue == Composer.Companion.getEmpty()) {
                        // Captures the config and the state field, but is rebuilt only when the
                        // config instance changes; the state field is not compared.
                        editValue = new ServerRowAction(config, (MutableState) this.state, (byte) 2);
                        composer.updateRememberedValue(editValue);
                    }
                    Function0 onDelete = (Function0) editValue;
                    boolean longClickChanged = composer.changedInstance(selectionState);
                    Object longClickValue = composer.rememberedValue();
                    if (longClickChanged || longClickValue == Composer.Companion.getEmpty()) {
                        longClickValue = new ConfigInvokable(selectionState, (byte) 0);
                        composer.updateRememberedValue(longClickValue);
                    }
                    Function1 onDrag = (Function1) longClickValue;
                    // The server list state is compared with changed rather than changedInstance, like
                    // the other non-instance inputs in this method.
                    boolean changedOther = composer.changedInstance(selectionState) | composer.changedInstance(config) | composer.changed(serversState);
                    Object selectRemoveValue = composer.rememberedValue();
                    if (changedOther || selectRemoveValue == Composer.Companion.getEmpty()) {
                        selectRemoveValue = new DispatchAction(selectionState, config, serversState, (byte) 2);
                        composer.updateRememberedValue(selectRemoveValue);
                    }
                    Function0 onDragStart = (Function0) selectRemoveValue;
                    boolean toggleChanged = composer.changedInstance(selectionState);
                    Object toggleValue = composer.rememberedValue();
                    if (toggleChanged || toggleValue == Composer.Companion.getEmpty()) {
                        toggleValue = new ConfigInvokable(selectionState, (byte) 1);
                        composer.updateRememberedValue(toggleValue);
                    }
                    Function1 onDragSettle = (Function1) toggleValue;
                    // Rebuilt when either the selection state or the view model instance changes.
                    boolean changedOther2 = composer.changedInstance(selectionState) | composer.changedInstance(configHandler);
                    Object moveValue = composer.rememberedValue();
                    if (changedOther2 || moveValue == Composer.Companion.getEmpty()) {
                        moveValue = new ServerRowAction(selectionState, configHandler, (byte) 3);
                        composer.updateRememberedValue(moveValue);
                    }
                    Function0 onDragEnd = (Function0) moveValue;
                    boolean lastChanged = composer.changedInstance(selectionState);
                    Object lastValue = composer.rememberedValue();
                    if (lastChanged || lastValue == Composer.Companion.getEmpty()) {
                        lastValue = new ConfigSupplier(selectionState, (byte) 2);
                        composer.updateRememberedValue(lastValue);
                    }
                    // ServerRow takes the callbacks by position, so swapping two Function0 or
                    // Function1 arguments still compiles but wires the wrong action.
                    ServersScreenKt.ServerRow(config, isCurrent, selectionProgress, isSelected, onClick, onDelete, onDrag, onDragStart, onDragSettle, onDragEnd, (Function0) lastValue, composer, 0);
                    // The divider is emitted inside the replace group, so a row and its divider
                    // appear and disappear together.
                    DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously emitted row and divider in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
