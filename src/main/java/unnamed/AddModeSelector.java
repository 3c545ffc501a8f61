/*
 * A no-argument callback for a Compose state holding an RssRule. It maps the ToRunState ordinal to
 * null, true or false, copies the current rule with that value and sets the copy back. The rule is
 * read from state when the callback runs, so the copy starts from the latest rule, not the one
 * present when the callback was built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes a three-way choice (addPaused) into the RssRule held by state by setting a modified copy.
 * Both type values run the same code.
 */
public final class AddModeSelector implements Function0 {
    public final byte type;
    public final ToRunState newValue;
    public final MutableState state;

    public AddModeSelector(ToRunState newValue, MutableState state, byte type) {
        this.type = type;
        this.newValue = newValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        ToRunState newValue = this.newValue;
        // Starts as null, so ordinal 0, which only breaks, leaves null in the copy.
        Boolean value2 = null;
        switch (type) {
            case 0:
                RssRule value = (RssRule)state.getValue();
                // Ordinal 0 stores null, 1 stores true and 2 stores false. Any other ordinal
                // throws without setting state.
                switch (newValue.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        value2 = Boolean.TRUE;
                        break;
                    case 2:
                        value2 = false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A new copy is set, so the previous state object is left unchanged.
                state.setValue(RssRule.copy(value, false, null, null, false, null, false, 0, value2, null, null, null, null, 3967));
                return unit;
            default:
                // This value is the local declared in case 0: Java switch cases share one scope,
                // so it is reassigned here instead of being declared again.
                value = (RssRule)state.getValue();
                switch (newValue.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        value2 = true;
                        break;
                    case 2:
                        value2 = false;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                state.setValue(RssRule.copy(value, false, null, null, false, null, false, 0, value2, null, null, null, null, 3967));
                return unit;
        }
    }
}
