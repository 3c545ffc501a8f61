/*
 * Runs one of several UI callbacks, chosen by the kind byte, with its inputs carried in four
 * Object slots that the constructors fill. invoke casts the slots for the chosen kind and reads
 * compose state where needed. It then calls a view model, launches a coroutine in the view-model
 * scope, or hands computed lists to a callback, and returns Unit. Two constructors fix the kind at
 * 8 or 11; the others take the kind as an argument, and an unhandled kind throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds four untyped slots and a kind byte; run casts the slots to the types for that kind, so
 * each constructor must fill them in the order its kind expects: 4 a torrent detail's copy, 6 the
 * RSS rule editor's remove, 7 and 8 its matching articles and save, 10 the tag editor's delete,
 * 11 a torrent's speed limit, 13 the tags dialog's confirm (the tags checked and unchecked). The kinds that nothing in the build creates wait in
 * pending/unnamed/ActionRunner3.2.java.
 */
public final class ActionRunner3 implements Function0<Object> {

    public final byte kind;

    /**
     * Its role depends on the kind: for 8 it holds the view model, for 10 and 13 the list of
     * names, and otherwise a string such as a hash or the current text.
     */
    public final Object payload;

    public final Object scope;

    public final Object target;

    public final Object extra;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // A position counter used only by kind 10, to pair each name with its selected flag.
        int index = 0;
        switch (kind) {
            case 4:
                {
                    ((Function3) this.scope).invoke((String) this.payload, (String) this.target, (String) this.extra);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RssItemViewModel filterState = (RssItemViewModel) this.scope;
                    String hash = (String) this.payload;
                    AppNavigator torrentViewModel = (AppNavigator) this.extra;
                    MutableState state6 = (MutableState) this.target;
                    // Starts the removal with its success and failure strings. Straight after that
                    // call returns, the dialog flag is cleared and a navigate-up event is emitted.
                    filterState.launchWithStatus(filterState.getString(R.string.status_rss_rule_removed),
                            filterState.getString(R.string.status_rss_remove_rule_failure),
                            new ReadStateAction(filterState, null, (byte) 6), new RefreshItemAction(filterState, hash, null, (byte) 3));
                    state6.setValue(Boolean.FALSE);
                    NavigateUpDestination signal = NavigateUpDestination.INSTANCE;
                    torrentViewModel.events.tryEmit(signal);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Iterable data2 = (List) this.payload;
                    TorrentViewModel action2 = (TorrentViewModel) this.scope;
                    Function0 data3 = (Function0) this.target;
                    List selected = (List) this.extra;
                    ArrayList destination = new ArrayList<>();
                    for (Object object : data2) {
                        int n = index + 1;
                        // Stops the index from wrapping negative past Integer.MAX_VALUE items by
                        // throwing through throwIndexOverflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String category = (String) object;
                        // selected must hold at least as many non-null flags as there are names,
                        // or get or unboxing throws. Example: names [a, b, c] with flags [true,
                        // false, true] collect [a, c].
                        if ((Boolean) selected.get(index)) {
                            destination.add(object);
                        }
                        index = n;
                    }
                    // When nothing is selected, neither deleteTags nor the follow-up callback
                    // runs.
                    if (!destination.isEmpty()) {
                        action2.deleteTags(destination);
                        data3.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String category = (String) this.payload;
                    Function1 find = (Function1) this.scope;
                    Function0 selected = (Function0) this.extra;
                    State state11 = (MutableState) this.target;
                    // The limit is sent only when the text differs from payload. Text that is not
                    // a whole number, such as an empty field, sends 0. Example: "5" sends 5 * 1024
                    // = 5120.
                    if (!Intrinsics.areEqual((String) state11.getValue(), category)) {
                        Long length2 = StringsKt.toLongOrNull((String) state11.getValue());
                        find.invoke(length2 != null ? length2.longValue() * 1024L : 0L);
                    }
                    // The closing callback runs whether or not a limit was sent.
                    selected.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RssItemViewModel filterState2 = (RssItemViewModel) this.scope;
                    String hash2 = (String) this.payload;
                    MutableState state7 = (MutableState) this.target;
                    MutableState state8 = (MutableState) this.extra;
                    // The first state is set true before the coroutine is launched; the callback
                    // built from both states goes to the background task.
                    state7.setValue(Boolean.TRUE);
                    StatePairCallback func = new StatePairCallback(state7, state8, (byte) 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(filterState2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BackgroundTask(filterState2, hash2, func, null, (byte) 7));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RssItemViewModel filterState3 = (RssItemViewModel) this.payload;
                    State name = (MutableState) this.target;
                    State path = (MutableState) this.extra;
                    AppNavigator action = (AppNavigator) this.scope;
                    // The name is trimmed before saving, while the rule is passed as held in the
                    // path state, together with a callback built on the navigator.
                    String trimmedName = StringsKt.trim((CharSequence) (String) name.getValue()).toString();
                    RssRule rule = (RssRule) path.getValue();
                    ViewModelCallback func2 = new ViewModelCallback(action, (byte) 5);
                    filterState3.saveRule(trimmedName, rule, func2);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Iterable names = (List) this.payload;
                    Function2 onChange = (Function2) this.scope;
                    Map checked = (Map) this.target;
                    Set initial = (Set) this.extra;
                    ArrayList added = new ArrayList<>();
                    for (Object o : names) {
                        String s = (String) o;
                        // A name counts as added when it is checked now but was not in the initial
                        // set; a name missing from checked counts as unchecked. Example: names [a,
                        // b], checked {a=true, b=false} and initial {b} give added [a] and removed
                        // [b].
                        if (Intrinsics.areEqual(checked.get(s), Boolean.TRUE) && !initial.contains(s)) {
                            added.add(o);
                        }
                    }
                    ArrayList removed = new ArrayList<>();
                    // Only names in payload are compared, so an initial entry that is absent from
                    // payload is never reported as removed.
                    for (Object o : names) {
                        String s = (String) o;
                        if (!Intrinsics.areEqual(checked.get(s), Boolean.TRUE) && initial.contains(s)) {
                            removed.add(o);
                        }
                    }
                    onChange.invoke(added, removed);
                    return Unit.INSTANCE;
                }
            default:
                // The other kinds wait in pending/unnamed/ActionRunner3.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    /**
     * Fixes kind 8. Unlike the general constructors, it puts the view model in payload and the
     * navigator in scope.
     */
    public ActionRunner3(RssItemViewModel filterState, MutableState name, MutableState path, AppNavigator action) {
        this.kind = 8;
        this.payload = filterState;
        this.target = name;
        this.extra = path;
        this.scope = action;
    }

    /**
     * The general form, taking the slots in field order; the String overloads below take scope
     * first instead.
     */
    public ActionRunner3(Object payload, Object scope, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.scope = scope;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The MutableState parameter type lets this overload be told apart from the one below that
     * takes a plain Object target.
     */
    public ActionRunner3(Object scope, String payload, Object extra, MutableState target, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    public ActionRunner3(Object scope, String payload, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 11: payload is the text compared against the state's value, scope receives the
     * scaled limit, and extra runs afterwards.
     */
    public ActionRunner3(String payload, Function1 scope, Function0 extra, MutableState target) {
        this.kind = 11;
        this.payload = payload;
        this.scope = scope;
        this.extra = extra;
        this.target = target;
    }
}
