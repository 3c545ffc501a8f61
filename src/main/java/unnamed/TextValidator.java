/*
 * Handles edits to one configuration text field, chosen by the kind byte, and every kind first
 * stores the new text into the MutableState. Kinds 1 and 2 then pass the text to the view model's
 * basic-auth handlers. The other kinds update the view model's ConfigState flow: empty text passes
 * false in every boolean of the copy, while other text passes true in one position and the negated
 * check result in another. Each kind uses its own fixed mask for both cases, and every flow update
 * retries compareAndSet on the latest state until it succeeds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextValidator implements Function1<Object, Object> {
    /**
     * 0 and 5 run TextChecks, 3 an address check, 4 a port check, 1 and 2 the basic-auth handlers,
     * and any other value the default TextChecks branch.
     */
    public final byte kind;
    public final ConfigViewModel form;
    /**
     * Written first in every branch, before any change to the state flow.
     */
    public final MutableState text;

    public TextValidator(ConfigViewModel form, MutableState text, byte kind) {
        this.kind = kind;
        this.form = form;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        Unit unitValue = Unit.INSTANCE;
        MutableState callback = this.text;
        ConfigViewModel configViewModel = this.form;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException for null input before any state is touched.
                str.getClass();
                callback.setValue(str);
                MutableStateFlow mutableStateFlow = configViewModel.state;
                // Empty text skips validation and passes false in every boolean position of the
                // copy.
                if (str.length() == 0) {
                    // Rereads the latest state and retries if another writer replaced it in
                    // between, so no concurrent update is lost.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, 262078)));
                } else {
                    configViewModel.textChecks.getClass();
                    // A failed check stores true in the seventh position: invalid text gives true,
                    // true in positions one and seven, and valid text gives true, false.
                    boolean valid = TextChecks.isValid(str);
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ConfigState.copy((ConfigState) value, true, false, false, false, false,
                            false, !valid, false, false, false, false, false, false, false, false, false, false, 262078)));
                }
                // Every branch returns kotlin Unit, since Function1 must return an Object.
                return unitValue;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                callback.setValue(str2);
                // Basic auth username and password edits go through the view model's own handlers
                // rather than writing state here.
                configViewModel.onBasicAuthUsernameChanged(str2);
                return unitValue;
            case 2:
                String str3 = (String) obj;
                str3.getClass();
                callback.setValue(str3);
                configViewModel.onBasicAuthPasswordChanged(str3);
                return unitValue;
            case 3:
                String str4 = (String) obj;
                str4.getClass();
                callback.setValue(str4);
                MutableStateFlow mutableStateFlow2 = configViewModel.state;
                // Same empty-text path as kind 0, but with this kind's own mask.
                if (str4.length() == 0) {
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, 262013)));
                } else {
                    configViewModel.addressPatterns.getClass();
                    // Text passes if either pattern matches the whole string; ALTERNATE is tried
                    // first, and PRIMARY only when ALTERNATE fails, because || short-circuits.
                    Matcher matcher = AddressPatterns.PRIMARY.matcher(str4);
                    boolean matches = AddressPatterns.ALTERNATE.matcher(str4).matches() || matcher.matches();
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, ConfigState.copy((ConfigState) value, false, true, false, false, false,
                            false, false, !matches, false, false, false, false, false, false, false, false, false, 262013)));
                }
                return unitValue;
            case 4:
                String str5 = (String) obj;
                str5.getClass();
                callback.setValue(str5);
                MutableStateFlow mutableStateFlow3 = configViewModel.state;
                if (str5.length() == 0) {
                    do {
                        value = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, 261883)));
                } else {
                    configViewModel.portPatterns.getClass();
                    Matcher portMatcher = PortPatterns.PATTERN.matcher(str5);
                    // A whole-string match against PortPatterns.PATTERN decides, and its negation
                    // goes into the ninth position, with true in the third.
                    boolean portMatches = str5.length() == 0 || portMatcher.matches();
                    do {
                        value = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, true, false, false,
                            false, false, false, !portMatches, false, false, false, false, false, false, false, false, 261883)));
                }
                return unitValue;
            case 5:
                String str6 = (String) obj;
                str6.getClass();
                callback.setValue(str6);
                MutableStateFlow mutableStateFlow4 = configViewModel.state;
                if (str6.length() == 0) {
                    do {
                        value = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, 261623)));
                } else {
                    configViewModel.textChecks.getClass();
                    // Same TextChecks test as kind 0, but recorded in positions four and ten.
                    boolean valid2 = TextChecks.isValid(str6);
                    do {
                        value = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, true, false,
                            false, false, false, false, !valid2, false, false, false, false, false, false, false, 261623)));
                }
                return unitValue;
            default:
                String str7 = (String) obj;
                str7.getClass();
                callback.setValue(str7);
                MutableStateFlow mutableStateFlow5 = configViewModel.state;
                if (str7.length() == 0) {
                    do {
                        value = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false, 261103)));
                } else {
                    configViewModel.textChecks.getClass();
                    // Same TextChecks test, recorded in positions five and eleven for every kind
                    // outside 0 to 5.
                    boolean valid3 = TextChecks.isValid(str7);
                    do {
                        value = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(value, ConfigState.copy((ConfigState) value, false, false, false, false, true,
                            false, false, false, false, false, !valid3, false, false, false, false, false, false, 261103)));
                }
                return unitValue;
        }
    }
}
