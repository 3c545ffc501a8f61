package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds four untyped slots and a kind byte; run casts the slots to the types for that kind, so
 * each constructor must fill them in the order its kind expects. The kinds that nothing in the
 * build creates wait in pending/unnamed/ActionRunner3.2.java.
 */
public final class ActionRunner3 implements Function0<Object> {

    public final byte kind;

    public final Object payload;

    public final Object scope;

    public final Object target;

    public final Object extra;

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 4:
                {
                    ((Function3) this.scope).invoke((String) this.payload, (String) this.target, (String) this.extra);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RssItemViewModel filterState2 = (RssItemViewModel) this.scope;
                    String hash2 = (String) this.payload;
                    MutableState state7 = (MutableState) this.target;
                    MutableState state8 = (MutableState) this.extra;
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
                    // The name is trimmed before it is saved; the draft rule is passed on as it
                    // is.
                    String trimmedName = StringsKt.trim((CharSequence) (String) name.getValue()).toString();
                    RssRule rule = (RssRule) path.getValue();
                    ViewModelCallback func2 = new ViewModelCallback(action, (byte) 5);
                    filterState3.saveRule(trimmedName, rule, func2);
                    return Unit.INSTANCE;
                }
            default:
                // The other kinds wait in pending/unnamed/ActionRunner3.2.java; nothing in the
                // build creates them.
                throw new UnsupportedOperationException("kind " + kind);
        }
    }

    public ActionRunner3(RssItemViewModel filterState, MutableState name, MutableState path, AppNavigator action) {
        this.kind = 8;
        this.payload = filterState;
        this.target = name;
        this.extra = path;
        this.scope = action;
    }

    public ActionRunner3(Object scope, String payload, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
}
