/*
 * Composable bodies of the server list screen, written as function objects that Compose calls with
 * a Composer. ServerListContent lays out the rows in a LazyColumn and hands each one to
 * ConfigListContent. With it go the shared selection, navigator, view model and state holders,
 * among them configToDelete, the server whose delete dialog is open. The top bar and the add
 * button send destinations through the navigator's events, and the delete dialog's buttons act on
 * configToDelete and the view model.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The server list's content: one ConfigListContent row a server, keyed by its id. */
final class ServerListContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * The row content reads this same list by index, so the count, the keys and the rows all come
     * from one list.
     */
    private final List servers;
    private final ConfigSelectionState selection;
    private final AppNavigator navigator;
    private final State serversState;
    private final ServerListViewModel viewModel;
    private final State currentState;
    private final MutableState configToDelete;

    ServerListContent(List servers, ConfigSelectionState selection, AppNavigator navigator, State serversState, ServerListViewModel viewModel,
            State currentState, MutableState configToDelete) {
        this.servers = servers;
        this.selection = selection;
        this.navigator = navigator;
        this.serversState = serversState;
        this.viewModel = viewModel;
        this.currentState = currentState;
        this.configToDelete = configToDelete;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        LazyDslKt.LazyColumn(null, scope -> {
            // Keys are config ids, so a row keeps its composed state when servers are reordered
            // instead of staying with its index; LazyColumn requires each key to be unique within
            // the list.
            scope.items(servers.size(), index -> ((ServerConfig) servers.get(index)).getConfigId(), null,
                    new ConfigListContent(servers, selection, navigator, serversState, viewModel, currentState, configToDelete));
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The server list's top bar: its title and the back button. */
final class ServerListTopBar implements Function2<Composer, Integer, Unit> {
    private final AppNavigator navigator;

    ServerListTopBar(AppNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AppBarKt.TopAppBar(ServersScreenKt.title, null, (c, ch) -> {
            IconButtonKt.IconButton(() -> {
                // tryEmit doesn't suspend, so it can be called straight from the click callback.
                navigator.events.tryEmit(NavigateUpDestination.INSTANCE);
                return Unit.INSTANCE;
            }, null, true, ComposableSingletons$ServerSettingsKt.backIcon, c, 0, 0);
            return Unit.INSTANCE;
        }, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The server list's add button: opens the form for a new server. */
final class ServerListAddButton implements Function2<Composer, Integer, Unit> {
    private final AppNavigator navigator;

    ServerListAddButton(AppNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        FloatingActionButtonKt.ExtendedFloatingActionButton(ServersScreenKt.addText, ServersScreenKt.addIcon, () -> {
            // -1 is passed where a row's edit action passes its server's config id.
            navigator.events.tryEmit(new ServerConfigDestination(-1));
            return Unit.INSTANCE;
        }, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The delete dialog's confirm button: deletes the server, unless it is the last one. */
final class DeleteConfirmButton implements Function2<Composer, Integer, Unit> {
    private final ServerConfigAction onClick;

    DeleteConfirmButton(ServerListViewModel viewModel, MutableState configToDelete, ServerConfig config) {
        // Built once here, so each composition passes the same click action for this config.
        this.onClick = new ServerConfigAction(viewModel, configToDelete, config, (byte) 0);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ButtonKt.TextButton(onClick, null, true, null, null, null, (scope, c, ch) -> {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.delete, c, 0), null, c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The delete dialog's cancel button. */
final class DeleteCancelButton implements Function2<Composer, Integer, Unit> {
    private final MutableState configToDelete;

    DeleteCancelButton(MutableState configToDelete) {
        this.configToDelete = configToDelete;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The dismiss action is built anew on each composition and holds only configToDelete.
        ButtonKt.TextButton(new DismissAction(configToDelete, (byte) 9), null, true, null, null, null, ServersScreenKt.cancelText, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
