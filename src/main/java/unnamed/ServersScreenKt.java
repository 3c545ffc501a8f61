/*
 * Builds the server list screen and its rows as Compose functions written directly against the
 * Composer. ServersScreen looks up ServerListViewModel unless one is passed in, and collects its
 * configs and active server id. It remembers a snackbar host, the config awaiting deletion and a
 * ConfigSelectionState sized to one row in pixels, and hands them all to ServerListContent inside
 * a Scaffold. A delete confirmation dialog is composed only while a config awaits deletion.
 * ServerRow draws one config and forwards its drag gestures to the caller's callbacks in start,
 * delta, settle and end order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.filled.DragHandleKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The server list (route "servers"): the saved servers in their order, the active one marked; a
 * row opens its server's form, its delete button asks to delete it, and its handle drags it to
 * another place. The add button opens the form for a new server.
 */
public abstract class ServersScreenKt {
    /** A row's height, which the drag moves by. */
    public static final float ROW_HEIGHT_DP = 72.0F;

    /**
     * Built once when the class loads and shared by every composition; deleteMessage serves as the
     * delete dialog's text below.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1838316367, false, new DialogTitleContent((byte) 20));
    public static final ComposableLambda addText = ComposableLambdaKt.composableLambdaInstance(-1316702893, false, new DialogTitleContent((byte) 22));
    public static final ComposableLambda addIcon = ComposableLambdaKt.composableLambdaInstance(1452102740, false, new DialogTitleContent((byte) 23));
    public static final ComposableLambda deleteMessage = ComposableLambdaKt.composableLambdaInstance(-1062456683, false, new DialogTitleContent((byte) 24));
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(-295018026, false, new DialogTitleContent((byte) 26));
    public static final ComposableLambda cancelText = ComposableLambdaKt.composableLambdaInstance(1165310296, false, new ScreenContentLambda((byte) 27));

    /**
     * Opens a restart group so Compose can re-run this function alone; it must pair with
     * endRestartGroup further down, and every remembered slot in between is matched by its call
     * position.
     */
    public static final void ServersScreen(AppNavigator navigator, ServerListViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1478410370);
        ServerListViewModel viewModel = vm;
        // A passed-in view model is used as it is; only when none is given is one looked up from
        // the current owner.
        if (viewModel == null) {
            // The view model of the route's entry, made by the app's view-model factory.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel keeps the instance in the owner's store, so later compositions get the
            // same object back; the Hilt factory builds it the first time.
            viewModel = (ServerListViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ServerListViewModel.class), owner, null,
                    HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0), extras, composer, 0, 0);
        }
        ServerListViewModel model = viewModel;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        State configsState = SnapshotStateKt.collectAsState(model.configs, null, composer, 0, 1);
        State currentState = SnapshotStateKt.collectAsState(model.activeServerId, null, composer, 0, 1);
        // The three remembered slots below are matched by order, so adding, removing or reordering
        // one would hand back another slot's stored object and break the casts.
        Object empty = Composer.Companion.getEmpty();
        Object snackbarSlot = composer.rememberedValue();
        if (snackbarSlot == empty) {
            snackbarSlot = new SnackbarHostState();
            composer.updateRememberedValue(snackbarSlot);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarSlot;
        Object deleteSlot = composer.rememberedValue();
        if (deleteSlot == empty) {
            deleteSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(deleteSlot);
        }
        MutableState configToDelete = (MutableState) deleteSlot;
        Object selectionSlot = composer.rememberedValue();
        if (selectionSlot == empty) {
            // The drag step is one row in pixels: at a density of 2.75, 72 dp becomes 198 px. It
            // is computed once, so a later density change keeps the first value.
            selectionSlot = new ConfigSelectionState(ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
            composer.updateRememberedValue(selectionSlot);
        }
        ConfigSelectionState selection = (ConfigSelectionState) selectionSlot;
        // Keyed on the model, so the effect starts once and restarts only when a different view
        // model instance arrives.
        EffectsKt.LaunchedEffect(model, new ServerMessagesEffect(model, snackbarHostState), composer, 0);
        // While a row is dragged, the list shows the drag's order.
        List servers = selection.selectedConfigId.getValue() != null ? selection.configs.getValue() : (List) configsState.getValue();
        // The Scaffold slots are filled in order: top bar, snackbar host, add button, then the
        // list content. The content gets the drag-ordered list, the selection, both collected
        // states and configToDelete for its rows.
        ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1900418383, true, (Object) new ServerListTopBar(navigator), composer, 54), null,
                ComposableLambdaKt.rememberComposableLambda(-1361823280, true, new StatusLambda(snackbarHostState, (byte) 0), composer, 54),
                ComposableLambdaKt.rememberComposableLambda(1394232209, true, (Object) new ServerListAddButton(navigator), composer, 54), 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-1127357910, true, (Object) new ServerListContent(servers, selection, navigator, configsState,
                        model, currentState, configToDelete), composer, 54), composer, 0, 0);
        // Read after the Scaffold so the dialog is composed on top of it; a null value means no
        // dialog.
        ServerConfig toDelete = (ServerConfig) configToDelete.getValue();
        if (toDelete != null) {
            // Each branch opens a group with its own key, so the dialog's remembered state is
            // dropped when it closes and starts fresh the next time.
            composer.startReplaceGroup(1846211342);
            // The confirm button receives the config read in this composition together with the
            // state that holds it.
            AndroidAlertDialog_androidKt.AlertDialog(new DismissAction(configToDelete, (byte) 9),
                    ComposableLambdaKt.rememberComposableLambda(-683117151, true, (Object) new DeleteConfirmButton(model, configToDelete, toDelete), composer, 54),
                    null, ComposableLambdaKt.rememberComposableLambda(1092012900, true, (Object) new DeleteCancelButton(configToDelete), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1597380471, true, new LambdaAdapter(toDelete, (byte) 18), composer, 54), deleteMessage,
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(1847027117);
        }
        composer.endReplaceGroup();
        // When Compose keeps the scope, the lambda re-runs the screen with the original arguments.
        // A null vm is therefore looked up again, and the store returns the same instance.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                ServersScreen(navigator, vm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One server's row: its name and address, marked when it is the active server; its handle drags
     * it ([offset] px off its slot while [isDragged]).
     */
    public static final void ServerRow(ServerConfig config, boolean isCurrent, float offset, boolean isDragged, Function0 onClick,
            Function0 onDelete, Function1 onDrag, Function0 onDragStart, Function1 onDragSettle, Function0 onDragEnd, Function0 onDragCancel,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1090123455);
        // A row that leaves the list while it is dragged ends the drag without saving.
        EffectsKt.DisposableEffect(Integer.valueOf(config.getConfigId()), effectScope -> (DisposableEffectResult) () -> {
            if (isDragged) onDragCancel.invoke();
        }, composer, 0);
        // The caller's offset is in pixels while Modifier.offset takes dp, so this density
        // converts between them.
        float density = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getDisplayMetrics().density;
        // Dividing by density turns the pixel offset back into dp: 198 px at density 2.75 moves
        // the row 72 dp, exactly one row.
        SurfaceKt.Surface(onClick, OffsetKt.offset(SizeKt.FillWholeMaxWidth, 0.0F, offset / density), true, isCurrent, (c, ch) -> {
            ListItemKt.ListItem((c2, ch2) -> {
                TextKt.Text(config.getServerName(), null, c2, 0);
                return Unit.INSTANCE;
            }, null, new LambdaAdapter(new ServerAddress(config.getBaseUrl(), config.getPort()), (byte) 11), null, (c2, ch2) -> {
                IconButtonKt.IconButton(onDelete, null, true, deleteIcon, c2, 0, 0);
                // The draggable state reports each vertical move's pixel delta to onDrag.
                DraggableState state = DraggableKt.rememberDraggableState(onDrag, c2, 0);
                IconKt.Icon(DragHandleKt.getDragHandle(), null, DraggableKt.draggable(Modifier.Companion, state, Orientation.Vertical, true, start -> {
                    onDragStart.invoke();
                    return Unit.INSTANCE;
                }, velocity -> {
                    onDragSettle.invoke(velocity);
                    onDragEnd.invoke();
                    return Unit.INSTANCE;
                }), 0L, c2, 0, 0);
                return Unit.INSTANCE;
            }, c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
