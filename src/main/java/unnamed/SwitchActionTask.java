/*
 * Function0 that carries up to three untyped values and acts on them when invoked. Several kinds
 * turn a filter or sort choice into a compare-and-set update of the TorrentViewModel filter state,
 * then save the view state and run a follow-up callback. Others copy a crash report or a log line
 * through a three-argument copier, navigate to a server's configuration, switch the selected
 * server, or remove an RSS item.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import dev.welteria.qbit.MainActivity;
import dev.welteria.qbit.data.models.ServerConfig;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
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

    /**
     * The String is stored in third even though it comes second in the argument list. Callers
     * therefore pass the first, third and second values in that order.
     */
    public SwitchActionTask(Object first, String third, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only kinds 12, 13, 15, 17, 18, 19, 21, 22, 23 and 26 are handled. Any other kind throws
        // at invoke time, not at construction.
        switch (this.kind) {
            case 13: {
                Function3 target = (Function3) this.first;
                // The copier takes the clip's label, its text and the message it shows
                // (TorrentActionsKt.rememberCopyAction): third is the report, second the message.
                String report = (String) this.third;
                String message = (String) this.second;
                int stable = MainActivity.$stable;
                target.invoke("Crash report", report, message);
                break;
            }
            case 17: {
                TorrentViewModel torrentsViewModel = (TorrentViewModel) this.first;
                SortField sortField = (SortField) this.second;
                Function0 action = (Function0) this.third;
                MutableStateFlow mi = torrentsViewModel.getFilterState();
                Object current;
                ServerScreenState filterState;
                SortDirection sortOrder;
                // The loop rereads the flow until compareAndSet succeeds. The sort order is worked
                // out again on every pass, so an update made by another writer in between is never
                // overwritten with a stale value.
                do {
                    current = mi.getValue();
                    filterState = (ServerScreenState) current;
                    // Choosing the field that is already sorted ascending flips it to DESC. Any
                    // other case sorts ASC. For example, sorted by field A ascending: choosing A
                    // gives DESC, choosing A again gives ASC, and choosing B gives ASC.
                    sortOrder = filterState.sortOption == sortField && filterState.sortDirection == SortDirection.ASC ? SortDirection.DESC : SortDirection.ASC;
                } while (!mi.compareAndSet(current, ServerScreenState.copy(filterState, 0L, false, null, false, null, false, null, null, null, null, sortField, sortOrder, null, null, null, null, null, null, false, 521215)));
                // The view state is saved only after the new filter state is committed, and the
                // callback runs after that.
                torrentsViewModel.saveViewState();
                action.invoke();
                break;
            }
            case 12: {
                Function3 target = (Function3) this.first;
                LogEntry logEntry = (LogEntry) this.second;
                String string = (String) this.third;
                // The copied text is the formatted time, two spaces, then the message. For
                // example, 2000000000000 becomes 2000000000, while 999999999999 stays as it is.
                long timestamp = logEntry.timestamp;
                // Values above 10^12 are milliseconds and are reduced to seconds
                target.invoke("log", SerializationUtil.formatTimestamp(timestamp > 1000000000000L ? timestamp / 1000L : timestamp) + "  " + logEntry.message, string);
                break;
            }
            case 18: {
                AppNavigator toggleState = (AppNavigator) this.first;
                EditorState server2 = (EditorState) this.second;
                Function0 action = (Function0) this.third;
                // The route is built from the server's config id, and the callback runs right
                // after tryEmit without checking its result.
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
                // The switch task is launched only when the chosen server differs from the
                // selected one. The callback runs in both cases.
                if (configId != ((Number) torrentsViewModel2.getSelectedServerIdFlow().getValue()).intValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(torrentsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SwitchServerTask(torrentsViewModel2, configId, null, (byte) 1));
                }
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                RssItemViewModel rssItemViewModel = (RssItemViewModel) this.first;
                RemoveRequest request = (RemoveRequest) this.second;
                MutableState stateHolder = (MutableState) this.third;
                // The item is removed by its path, and then the request state is cleared to null.
                rssItemViewModel.removeItem(request.item.getPath());
                stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 invokable2 = (Function1) this.first;
                StatusFilter status = (StatusFilter) this.second;
                // Choosing the active status filter resets it to ALL, and any other status selects
                // that status.
                invokable2.invoke(status == ((ServerScreenState) this.third).selectedFilter ? StatusFilter.ALL : status);
                break;
            }
            case 22: {
                Function1 invokable3 = (Function1) this.first;
                // Choosing the selected tracker again clears it to null; comparison is null-safe.
                invokable3.invoke(!Intrinsics.areEqual((String) this.third, ((ServerScreenState) this.second).selectedTracker) ? (String) this.third : null);
                break;
            }
            case 23: {
                Function1 invokable4 = (Function1) this.first;
                // Same toggle for categories: the current category clears the filter, and any
                // other category selects it.
                invokable4.invoke(!Intrinsics.areEqual(((CategoryTreeItem) this.second).name, ((ServerScreenState) this.third).selectedCategory) ? ((CategoryTreeItem) this.second).name : null);
                break;
            }
            case 26: {
                TorrentViewModel torrentsViewModel7 = (TorrentViewModel) this.first;
                CoroutineScope os2 = (CoroutineScope) this.second;
                DrawerState scroller = (DrawerState) this.third;
                MutableStateFlow mi2 = torrentsViewModel7.getFilterState();
                Object m6;
                // Retries until the copy wins; the copy sets the status filter to ALL, clears the
                // category, tracker and tags and the untagged filter. Then it saves and closes the
                // drawer.
                do {
                    m6 = mi2.getValue();
                } while (!mi2.compareAndSet(m6, ServerScreenState.copy((ServerScreenState) m6, 0L, false, null, false, null, false, null, null, null, StatusFilter.ALL, null, null, null, null, null, null, SetsKt.emptySet(), null, false, 187775)));
                torrentsViewModel7.saveViewState();
                // The task is launched in the given scope after the state is saved, so this method
                // returns without waiting for it.
                BuildersKt.launch(os2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopTask(scroller, null, (byte)4));
                return Unit.INSTANCE;
            }
            default:
                // The other kinds wait in pending/unnamed/SwitchActionTask.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
        // Kinds that break out of the switch return Unit here. Kinds 15, 19 and 26 return it
        // inside their own branches.
        return Unit.INSTANCE;
    }
}
