/*
 * Runs one of several UI actions chosen by a kind byte. run reads the four Object slots that a
 * constructor filled, casts them to the types that kind needs, and then does one of these: updates
 * state holders, hands a value to a callback, restarts a float animation, sets hover specs, or
 * moves a work item into the foreground. The two constructors shown set kinds 12 and 5. Each one
 * puts its arguments into slots in the order the matching branch casts them, or run throws
 * ClassCastException. Any kind not listed as a case falls to the default branch, which reads the
 * slots as a foreground move. That branch returns null; every other branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

// More of ActionRunner3 (src/main/java/unnamed/ActionRunner3.java): the kinds that nothing in the
// build creates (copying a magnet or content path, renaming a file, tags, a speed limit, a work
// item moved to the foreground, a hover state); kinds 4 (a torrent detail's copy), 6 (the RSS rule
// editor's remove), 7 and 8 (its matching articles and save), 10 (the tag editor's delete) and 11
// (a torrent's speed limit) are built, with their constructors.

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.ContentTreeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Holds four untyped slots and a kind byte; run casts the slots to the types for that kind, so
 * each constructor must fill them in the order its kind expects.
 */
public final class ActionRunner3 implements ContentSupplier {

    /**
     * Selects the branch in run. The field is final, so an instance always performs the same
     * action.
     */
    public final byte kind;

    /**
     * The four slots have no fixed meaning of their own. For example, payload is the extra string
     * for kind 12 but the HoverState for kind 5.
     */
    public final Object payload;

    public final Object scope;

    public final Object target;

    public final Object extra;

    /**
     * The arguments do not land in slots in their listed order: the provider goes to scope, the
     * torrent to extra, the string to payload and the state to target, matching the casts in case
     * 12.
     */
    public ActionRunner3(PanelContentProvider panelContentProvider, TorrentInfo torrentInfo, String str, StateHolder state) {
        // Kind 12 is fixed here; the magnet action is reached only through this constructor.
        this.kind = 12;
        this.scope = panelContentProvider;
        this.extra = torrentInfo;
        this.payload = str;
        this.target = state;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 12:
                {
                    PanelContentProvider panelContentProvider = (PanelContentProvider) this.scope;
                    TorrentInfo torrentInfo = (TorrentInfo) this.extra;
                    String s = (String) this.payload;
                    // The flag is cleared before the magnet is passed on.
                    ToggleIconCache.setFlag((StateHolder) this.target, false);
                    // The torrent's magnetUri and the stored string are passed on under the
                    // "magnet" key.
                    panelContentProvider.invoke("magnet", torrentInfo.magnetUri, s);
                    return UnitValue.INSTANCE;
                }
            case 0:
                {
                    String searchQuery = (String) this.payload;
                    FormViewModel viewModel = (FormViewModel) this.scope;
                    StateHolder state2 = (StateHolder) this.target;
                    StateHolder state3 = (StateHolder) this.extra;
                    // The query is stored in the first holder before the form state is touched, so
                    // it is kept whichever flag update follows.
                    state2.setValue(searchQuery);
                    StateFlowHolder uiState = viewModel.uiState;
                    // Retries the copy until the state update is applied atomically.
                    if (searchQuery.length() == 0) {
                        Object value;
                        // The loop re-reads and re-copies the state until the compare-and-set
                        // succeeds, so a concurrent update is never lost.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                FormState.copy((FormState) value, false, false, false, false, false, false, false, false, false, false,
                                false, false, false, false, false, false, false, 260063))) {}
                    } else {
                        // A non-empty query sets the sixth flag to true and the twelfth flag to
                        // the inverse of the validation result. An empty query sets all of them
                        // false.
                        boolean valid = Validators.isValid(searchQuery);
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                FormState.copy((FormState) value, false, false, false, false, false, true, false, false, false, false,
                                false, !valid, false, false, false, false, false, 260063))) {}
                    }
                    // Runs after the form state update in both cases.
                    state3.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    PanelContentProvider panelContentProvider2 = (PanelContentProvider) this.scope;
                    String filePath = (String) this.payload;
                    String primaryIndex = (String) this.extra;
                    StateHolder state4 = (StateHolder) this.target;
                    // The path and the extra string go out under "content-path", and the holder is
                    // then cleared to null.
                    panelContentProvider2.invoke("content-path", filePath, primaryIndex);
                    state4.setValue(null);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Invokable2 invokable = (Invokable2) this.payload;
                    ContentTreeItem contentTreeItem = (ContentTreeItem) this.scope;
                    ReadableState nameState = (StateHolder) this.target;
                    StateHolder state5 = (StateHolder) this.extra;
                    // The name is read from the state when run executes, not when the runner was
                    // built, so edits made up to that moment are included.
                    invokable.invoke(contentTreeItem, (String) nameState.getValue());
                    state5.setValue(null);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    Float cat = (Float) this.payload;
                    TransitionAnimation animationState = (TransitionAnimation) this.scope;
                    Float category = (Float) this.target;
                    AnimationSpecRef value = (AnimationSpecRef) this.extra;
                    // The animation restarts only when either endpoint changes; calling again with
                    // the same endpoints does nothing.
                    if (!cat.equals(animationState.initialValue) || !category.equals(animationState.targetValue)) {
                        animationState.initialValue = cat;
                        animationState.targetValue = category;
                        // A new TargetAnimation, built from the stored spec and the float
                        // converter, replaces the old one. running is set true, and finished and
                        // restartPending are reset.
                        animationState.animation = new TargetAnimation(value, VectorConverters.floatConverter, cat, category, null);
                        animationState.transition.running.setValue(Boolean.TRUE);
                        animationState.finished = false;
                        animationState.restartPending = true;
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    HoverState hover = (HoverState) this.payload;
                    HoverTarget hoverTarget = (HoverTarget) this.scope;
                    SpecState hoverText = (SpecState) this.target;
                    SpecState enterAnimationSpec = (SpecState) this.extra;
                    // The current hover target is set and both specs are overwritten, with no
                    // check for a change.
                    hover.current.setValue(hoverTarget);
                    hover.primarySpec = hoverText;
                    hover.secondarySpec = enterAnimationSpec;
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Invokable data = (Invokable) this.payload;
                    Invokable invokable2 = (Invokable) this.scope;
                    ReadableState state9 = (StateHolder) this.target;
                    StateHolder state10 = (StateHolder) this.extra;
                    // The validator returns an error string, or null to accept; the error goes to
                    // state10, but on success the untrimmed value is passed on.
                    String e = (String) data.apply(TextUtilsKt.trim((String) state9.getValue()).toString());
                    if (e != null) {
                        state10.setValue(e);
                    } else {
                        invokable2.apply((String) state9.getValue());
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ForegroundUpdater updater = (ForegroundUpdater) this.payload;
                    UUID id = (UUID) this.scope;
                    ForegroundInfoData label = (ForegroundInfoData) this.target;
                    Context text = (Context) this.extra;
                    // The id's string form is the key for both the spec lookup and the processor's
                    // worker maps.
                    String workSpecId = id.toString();
                    WorkSpecRecord spec = updater.specStore.findSpec(workSpecId);
                    // Only a spec that exists and has not finished goes on to the move. Otherwise
                    // the else branch reports the late call.
                    if (spec != null && !spec.state.isFinished()) {
                        WorkProcessor processor = updater.processor;
                        // The worker is moved from enqueued to foreground under the processor
                        // lock, so two moves of the same spec cannot interleave.
                        synchronized (processor.lock) {
                            WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                            // The runner is removed from enqueuedWorkers before it is put into
                            // foregroundWorkers, so a second call for the same id finds no runner
                            // and starts no second service.
                            WorkerRunner runner = (WorkerRunner) processor.enqueuedWorkers.remove(workSpecId);
                            if (runner != null) {
                                // A single wake lock is created on first use and then reused.
                                if (processor.wakeLock == null) {
                                    (processor.wakeLock = WakeLocks.newWakeLock(processor.appContext)).acquire();
                                }
                                processor.foregroundWorkers.put(workSpecId, runner);
                                // The start intent carries the runner's own spec id together with
                                // the foreground info.
                                Intent intent = ForegroundDispatcher.createStartIntent(processor.appContext, SpecIds.idOf(runner.spec), label);
                                processor.appContext.startForegroundService(intent);
                            }
                        }
                        GenerationalId generationalId = SpecIds.idOf(spec);
                        String dispatcherTag = ForegroundDispatcher.TAG;
                        // A notify intent goes to SystemForegroundService whether or not a runner
                        // was moved. It carries the notification id, the service type, the
                        // notification and the spec's id and generation.
                        Intent intent = new Intent(text, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", label.notificationId);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", label.serviceType);
                        intent.putExtra("KEY_NOTIFICATION", label.notification);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                        intent.putExtra("KEY_GENERATION", generationalId.generation);
                        text.startService(intent);
                    } else {
                        // A missing spec or a finished spec is treated as setForeground being
                        // called after the work completed.
                        ErrorLog.raise("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Unlike the other branches, this one returns null.
                    return null;
                }
        }
    }

    /**
     * The fifth spec is accepted but never stored.
     */
    public ActionRunner3(HoverState hover, HoverTarget hoverTarget, SpecState hoverText, SpecState enterAnimationSpec, SpecState unusedSpec) {
        // Slot order matches the casts in case 5: hover goes to payload and the target to scope,
        // then the two stored specs go to target and extra.
        this.kind = 5;
        this.payload = hover;
        this.scope = hoverTarget;
        this.target = hoverText;
        this.extra = enterAnimationSpec;
    }
}
