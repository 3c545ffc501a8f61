package unnamed;

import androidx.lifecycle.ViewModelKt;

import dev.welteria.qbit.data.models.ServerConfig;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Action whose kind picks a branch of invoke(); each branch casts first, second and third to
 * the types it expects, so the constructor used must match the kind.
 */
public final class SwitchActionTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchActionTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17: {
                TorrentViewModel torrentsViewModel = (TorrentViewModel) this.first;
                SortField sortField = (SortField) this.second;
                Function0 action = (Function0) this.third;
                MutableStateFlow mi = torrentsViewModel.getFilterState();
                Object current;
                ServerScreenState filterState;
                SortDirection sortOrder;
                // Retries with a fresh value if another writer won the compare-and-set. Choosing
                // the field already sorted ascending flips it to descending; any other case sorts
                // ascending.
                do {
                    current = mi.getValue();
                    filterState = (ServerScreenState) current;
                    sortOrder = filterState.sortOption == sortField && filterState.sortDirection == SortDirection.ASC ? SortDirection.DESC : SortDirection.ASC;
                } while (!mi.compareAndSet(current, ServerScreenState.copy(filterState, 0L, false, null, false, null, false, null, null, null, null, sortField, sortOrder, null, null, null, null, null, null, false, 521215)));
                // Saves after the update succeeds, then runs the follow-up action.
                torrentsViewModel.saveViewState();
                action.invoke();
                break;
            }
            case 18: {
                AppNavigator toggleState = (AppNavigator) this.first;
                EditorState server2 = (EditorState) this.second;
                Function0 action = (Function0) this.third;
                // Navigates by the server's config id, then runs the follow-up action.
                ServerConfigDestination route = new ServerConfigDestination(((EditServerState) server2).server.getConfigId());
                toggleState.events.tryEmit(route);
                action.invoke();
                break;
            }
            case 19: {
                TorrentViewModel torrentsViewModel2 = (TorrentViewModel) this.first;
                ServerConfig server3 = (ServerConfig) this.second;
                Function0 action = (Function0) this.third;
                int configId = server3.getConfigId();
                // Switches only when the chosen id differs from the selected one. The follow-up
                // action runs either way.
                if (configId != ((Number) torrentsViewModel2.getSelectedServerIdFlow().getValue()).intValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SwitchServerTask(torrentsViewModel2, configId, null, (byte) 1));
                }
                action.invoke();
                return Unit.INSTANCE;
            }
            default:
                // The other kinds wait in pending/unnamed/SwitchActionTask.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
