/*
 * A single Action class that holds a kind byte and three untyped slots, and whose create() method
 * branches on that kind. Each branch casts the slots to the types it needs and then does one UI or
 * background step. These steps include pasting clipboard text into state, lowering a
 * generation-tagged counter, completing bring-into-view requests, and swapping composer locals
 * around a call. Others unregister a network callback, build list and UI-state objects, or launch
 * view-model tasks and clear dialog state. The constructors only fill the fields, so a slot whose
 * type does not match its kind fails only when create() runs.
 */
package unnamed;

// More of SwitchActionTask (src/main/java/unnamed/SwitchActionTask.java): the kinds that nothing in
// the build creates (copying text and links, server and RSS navigation, permission and network
// checks, library effects); kinds 12, 13, 15, 17, 18, 19, 21 to 23 and 26 (copying a log line,
// the crash report's copy, the removal of an RSS feed or folder, the sort dialog's choice, the
// server dialog's edit and switch, the drawer's status, tracker and category rows and its clear
// button) are built; the constructor with a String third is in SwitchActionTask.java.

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import dev.welteria.qbit.MainActivity;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One Action whose kind picks a branch of create(); each branch casts first, second and third to
 * the types it expects, so the constructor used must match the kind.
 */
public final class SwitchActionTask implements Action {
    /**
     * Picks the branch in create(). Any kind without its own case, such as 12 or 13, goes to the
     * default branch.
     */
    public final byte kind;
    /**
     * The three slots are plain Objects. Each case casts them, so a slot of the wrong type throws
     * ClassCastException inside create(), not in the constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 8; the marker argument is not stored.
     */
    public SwitchActionTask(u51 composer, LocalSlot local, LocalValueMap value, MarkerArg marker) {
        this.kind = (byte)8;
        this.first = composer;
        this.second = local;
        this.third = value;
    }

    /**
     * Always builds kind 27; host goes into second and onAppeared into first, the order case 27
     * reads them in.
     */
    public SwitchActionTask(pa3 host, Invokable onAppeared, Action onDismissed) {
        this.kind = (byte)27;
        this.second = host;
        this.first = onAppeared;
        this.third = onDismissed;
    }

    /**
     * Stores whatever kind it is given, without checking it. Callers must pair each kind with slot
     * values of the types that its case casts to.
     */
    public SwitchActionTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.Action
    public final Object create() {
        byte b = this.kind;

        switch (b) {
            // The string in third reaches the first callback before the second callback gets
            // false, so the second callback sees the flag change after the first has handled the
            // text.
            case 0:
                ((Invokable) this.first).onValue((String) this.third);
                ((Invokable) this.second).onValue((Object)Boolean.valueOf((boolean)false));
                return UnitValue.INSTANCE;
            case 1: {
                // The String in third is not pasted. It is the message shown in the toast when the
                // clipboard holds no usable text.
                Context context = (Context) this.first;
                String message = (String) this.third;
                StateHolder stateHolder = (StateHolder) this.second;
                // A missing clipboard service, an empty clip or a null text all leave str empty,
                // which leads to the toast.
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                String str = "";
                if (clipboardManager != null) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // Only the first clip item is read.
                    if (!(clipData == null || clipData.getItemCount() == 0)) {
                        CharSequence text = clipData.getItemAt(0).coerceToText(context);
                        if (text != null) {
                            str = text.toString();
                        }
                    }
                }
                // Whitespace-only content counts as empty, so the state is set only with trimmed,
                // non-blank text.
                String trim = TextUtil.trim(str).toString();
                if (trim.length() == 0) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                } else {
                    stateHolder.setValue(trim);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PendingTask pendingTask = (PendingTask) this.first;
                TaskGate taskGate = (TaskGate) this.second;
                IntHolder intHolder = (IntHolder) this.third;
                // The task runs before the counter changes, so the decrement follows its work.
                pendingTask.run();
                // The counter is read and written only through compareAndSet in the loop below, so
                // other threads that update it at the same time do not lose changes.
                AtomicInteger counter = (PackedCounter) taskGate.counter;
                int generation = intHolder.value;
                int current;
                // Retries until compareAndSet wins against concurrent updates. Bits 27 to 30 hold
                // a 4-bit generation. The low bits drop by one only when that generation equals
                // intHolder.value. Example: with generation 3 and low bits 5, current becomes (3
                // << 27) | 4. On a mismatch the same value is written back, so nothing changes.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                // Unlike most cases, this one breaks rather than returning, so control reaches the
                // shared return at the end of create().
                break;
            }
            case 3: {
                SwitchController switchController = (SwitchController) this.first;

                CoroutineScopeArg scope = (CoroutineScopeArg) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                // Nothing is launched and the flag stays as it is unless the controller is active.
                if (switchController.isActive()) {
                    nd4.b0(scope, null, null, new SwitchTask(switchController, null, (byte)0), 3);
                    stateHolder.setValue(Boolean.valueOf((boolean)false));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ViewRequesterNode requesterNode = (ViewRequesterNode) this.first;
                EventArgs eventArgs = (EventArgs) this.second;
                RectSource rectSource = (RectSource) this.third;
                // computeRect works from the node, the event arguments and the rectangle source.
                // Only its result is checked here; the three inputs are passed on unchanged.
                ResultEntry rect = ViewRequesterNode.computeRect(requesterNode, eventArgs, rectSource);
                // A null rectangle returns null, with no check of the scroll node.
                if (rect == null) {
                    return null;
                }
                ScrollNode scrollNode = requesterNode.scrollNode;
                // A size of -1L fails here, before any offset is computed from it.
                if (PackedSize.isEqual(scrollNode.size, -1L)) {
                    Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // The result is rect shifted by the offset that the scroll node computes from rect
                // and its viewport size. The long is combined with a constant before it is passed
                // to offsetBy.
                return rect.offsetBy(scrollNode.computeOffset(rect, scrollNode.viewportSize(), 0L) ^ 0x8000000080000000L);
            }
            case 5: {
                ConfigSource configSource = (ConfigSource) this.first;
                RemoteConfiguration remoteConfiguration = (RemoteConfiguration) this.second;
                CallstackTrace callstackTrace = (CallstackTrace) this.third;
                ConfigRepository repository = configSource.repository;
                // Resolves with the address of the trace's frame against the configuration's
                // items.
                List items = remoteConfiguration.items();
                long address = callstackTrace.frame.address;
                return repository.resolve(address, items);
            }
            case 6: {
                ScrollNode scrollNode = (ScrollNode) this.first;
                AnimateToZeroHelper animateToZeroHelper = (AnimateToZeroHelper) this.second;
                InputBounds inputBounds = (InputBounds) this.third;
                RequestQueue requestQueue = scrollNode.requests;
                // Takes requests from the end of the queue while their rectangles are in view. A
                // request whose provider returns null counts as in view. The loop stops at the
                // first request that is out of view, and the requests before it stay queued.
                while (true) {
                    ItemVector items = requestQueue.items;
                    int size = items.size;
                    if (size == 0) break;
                    if (size == 0) {
                        Errors.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Each pass looks only at the last request and asks its provider for a
                    // rectangle. The provider is called again on every pass, so its result
                    // reflects the current layout.
                    ResultEntry resultEntry = (ResultEntry) ((BringRequest) items.content[size]).rectProvider.create();
                    boolean inView;
                    if (resultEntry == null) {
                        inView = true;
                    } else {
                        inView = ScrollNode.isInView(scrollNode, resultEntry, 0L, 0L, 3);
                    }
                    if (!inView) break;
                    ItemVector items2 = requestQueue.items;
                    ((BringRequest) items2.removeAt(items2.size - 1)).continuation.resume(UnitValue.INSTANCE);
                }
                // Focus tracking ends only once the focused rectangle is non-null and in view.
                if (scrollNode.trackingFocus) {
                    ResultEntry resultEntry2 = (ResultEntry) scrollNode.focusedRect.create();
                    if (resultEntry2 != null) {
                        if (ScrollNode.isInView(scrollNode, resultEntry2, 0L, 0L, 3)) {
                            scrollNode.trackingFocus = false;
                        }
                    }

                }
                // Runs after the queue is drained, so the delta is computed after in-view requests
                // have completed.
                animateToZeroHelper.currentValue = scrollNode.computeScrollDelta(inputBounds, 0L);
                return UnitValue.INSTANCE;
            }
            case 7: {
                FocusHandler focusHandler = (FocusHandler) this.first;
                String string = (String) this.third;

                KeyboardHandle keyboardHandle = (KeyboardHandle) this.second;
                // Focus is requested in every call, before the string is compared. A null third
                // would throw at the equals call below, after focus was already requested.
                focusHandler.requestFocus();
                // Only this exact string, together with a non-null handle, shows the keyboard. Any
                // other string still gets focus, and the case returns true either way.
                if (string.equals("PrimaryEditable") && keyboardHandle != null) {
                    ((DefaultKeyboardHandle) keyboardHandle).show();
                }
                return Boolean.valueOf((boolean)true);
            }
            case 8: {
                u51 composer = (u51) this.first;
                LocalSlot local = (LocalSlot) this.second;
                LocalValueMap value = (LocalValueMap) this.third;
                // The nested finally blocks restore everything in reverse order even if D throws:
                // enabled first, then G, o and v, then tracker.current.
                LocalTracker tracker = composer.M;
                // previousLocal is read before the outer try, so the last finally always has the
                // value to put back, even if the assignments inside the try throw.
                LocalSlot previousLocal = tracker.current;
                try {
                    tracker.current = local;
                    LocalValueMap previousValue = composer.G;
                    int[] savedO = composer.o;
                    GroupIndexMap savedV = composer.v;
                    // o and v are cleared for the duration of the call and put back afterwards.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = value;
                        boolean wasEnabled = tracker.enabled;
                        try {
                            // enabled is false only while D runs. The innermost finally restores
                            // it before G, o and v are restored.
                            tracker.enabled = false;
                            composer.D(null, null);
                        } finally {
                            tracker.enabled = wasEnabled;
                        }
                    } finally {
                        composer.G = previousValue;
                        composer.o = savedO;
                        composer.v = savedV;
                    }
                } finally {
                    tracker.current = previousLocal;
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                FlagHolder flagHolder = (FlagHolder) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.third;
                // Unregisters only when the flag is set, so the callback is never unregistered
                // before it is registered.
                if (flagHolder.value) {
                    WorkLogger.instance().debug(zj4.a, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                // Both holders are read when create() runs, not when the task is built. The
                // binding therefore gets the values they hold at the moment of the call.
                cr3 state = (StateHolder) this.first;
                cr3 state2 = (StateHolder) this.second;
                Action action = (Action) this.third;
                // The third action must return a Number, and only its int value is kept.
                return new ContentBinding((ActionCallback) state.getValue(), (Invokable) state2.getValue(), ((Number) action.create()).intValue());
            }
            case 11: {
                FiltersState filtersState = (FiltersState) this.first;
                DownloadsListModel listModel = (DownloadsListModel) this.second;
                DownloadsData downloadsData = (DownloadsData) this.third;
                // The filters are read once and the same object goes to both DownloadsUiState and
                // FilterContext, so the two cannot see different filter values.
                DownloadFilters filters = (DownloadFilters) filtersState.getValue();
                // The layout config is read from the list model's store at this moment.
                return new DownloadsUiState(listModel, filters, downloadsData, new FilterContext((LayoutConfig) ((ObservedValue) listModel.store.state).getValue(), filters));
            }
            case 14: {
                SourceLocation sourceLocation = (SourceLocation) this.first;
                NodeCursor nodeCursor = (NodeCursor) this.second;
                FrameTracker frameTracker = (FrameTracker) this.third;
                // With a null location the cursor stays where it is.
                if (sourceLocation != null) {
                    // moveTo receives the distance from the current position to the location's
                    // index. For example, with index 7 and position 3, moveTo gets 4.
                    nodeCursor.moveTo(nodeCursor.indexOf(sourceLocation) - nodeCursor.position);
                }
                // The indices are collected from the cursor's position after any move, so they
                // start at the location when one was given.
                List indicesAfterOccurrence = UiHelpers.collectNodeIndices(nodeCursor, null, nodeCursor.position, null);

                CallFrame indicesValues = (CallFrame) ListUtil.firstOrNull(indicesAfterOccurrence);
                // Only the first collected frame's key is used. An empty list gives a null key,
                // and framesFor is then called with null.
                Integer indicesKey = indicesValues != null ? indicesValues.key : null;
                List allBefore = frameTracker.framesFor(indicesKey);
                // When a key was found, the last earlier frame is replaced by one with its line, a
                // null middle argument and that key. The frames found after the position follow
                // the adjusted list.
                if (indicesKey != null && !allBefore.isEmpty()) {
                    // For example, with earlier frames [A, B] and key 5, the list becomes [A, a
                    // frame with B's line, null and 5], and the collected frames are then appended
                    // after it.
                    CallFrame indicesOccurrence = (CallFrame) ListUtil.last(allBefore);
                    List alleys = ListUtil.dropLast(allBefore);
                    allBefore = ListUtil.plus(alleys, ListFactory.listOf(new CallFrame(indicesOccurrence.line, null, indicesKey)));
                }
                // The combined frame list is paired with the frame tracker's state as read at this
                // point, after framesFor has been called.
                return new ListResult(ListUtil.plus(allBefore, indicesAfterOccurrence), frameTracker.currentState());
            }
            // Kind 15 (removing an RSS feed or folder) is built in SwitchActionTask.java.
            case 16: {
                Invokable invokable = (Invokable) this.first;
                String addAliveFolderName = (String) this.second;
                // Passes the joined path of second and third to the callback.
                invokable.onValue(Groups.joinPath(addAliveFolderName, (String) this.third));
                // Breaks to the shared return at the end of create(), as case 2 does.
                break;
            }
            // Kind 17 (choosing the sort field) is built in SwitchActionTask.java.
            // Kinds 18 and 19 (the server dialog's edit and switch) are built in SwitchActionTask.java.
            case 20: {
                TorrentsViewModel torrentsViewModel3 = (TorrentsViewModel) this.first;
                String addedServerUrl = (String) this.third;
                StateHolder stateHolder = (StateHolder) this.second;
                // The state is cleared at once, without waiting for the launched task.
                nd4.b0(ViewModelScopes.scopeOf(torrentsViewModel3), null, null, new SuspendTask(torrentsViewModel3, null, addedServerUrl, null, (byte)26), 3);
                stateHolder.setValue(null);
                return UnitValue.INSTANCE;
            }
            // Kinds 21 to 23 (the drawer's status, tracker and category rows) are built in
            // SwitchActionTask.java.
            case 24: {
                ServersViewModel serversViewModel = (ServersViewModel) this.first;
                ServerConfig serverConfig = (ServerConfig) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                // Only the configuration's id is passed to the delete task; the ServerConfig
                // object itself is not handed on.
                int configId = serverConfig.getConfigId();
                ViewModelScope scope = ViewModelScopes.scopeOf(serversViewModel);
                IoDispatcher ioDispatcher = nn0.a;
                // Deletion runs on DispatcherRef.instance, and the dialog state is cleared without
                // waiting for it.
                DeleteServerTask deleteTask = new DeleteServerTask(serversViewModel, configId, null, (byte)0);
                nd4.b0(scope, DispatcherRef.instance, null, deleteTask, 2);
                stateHolder.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 25: {
                CoroutineScopeArg os = (CoroutineScopeArg) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                TorrentsViewModel torrentsViewModel6 = (TorrentsViewModel) this.third;
                // Set to true before launch; RefreshTask receives the same holder.
                stateHolder.setValue(Boolean.valueOf((boolean)true));
                // RefreshTask is given the same holder that was just set to true, so the task has
                // the holder that reports the refresh.
                nd4.b0(os, null, null, new RefreshTask(torrentsViewModel6, stateHolder, null, (byte)14), 3);
                return UnitValue.INSTANCE;
            }
            // Kind 26 (the drawer's clear button) is built in SwitchActionTask.java.
            case 27: {
                pa3 host = (pa3) this.second;

                Invokable invokable = (Invokable) this.first;
                Action action = (Action) this.third;
                // A nonzero j() reports false to the callback; only zero runs the action.
                if (host.a.j() != 0) {
                    invokable.onValue(Boolean.valueOf((boolean)false));
                } else {
                    // The action's return value is discarded; this case always returns
                    // UnitValue.INSTANCE.
                    action.create();
                }
                return UnitValue.INSTANCE;
            }
            // Every kind without a case reaches this branch, including 12, 13, 15, 17 to 19, 21 to
            // 23 and 26. Tasks of those kinds must therefore carry an Invokable, an OptionEntry
            // and a StateHolder, or the casts here throw.
            default: {
                Invokable invokable = (Invokable) this.first;
                OptionEntry optionEntry = (OptionEntry) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                // Passes the option's value, then clears the state.
                invokable.onValue(optionEntry.value);
                stateHolder.setValue(null);
                return UnitValue.INSTANCE;
            }
        }
        // Only cases 2 and 16 get here, because every other case returns from inside its branch.
        return UnitValue.INSTANCE;
    }
}
