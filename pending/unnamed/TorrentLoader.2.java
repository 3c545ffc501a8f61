/*
 * Runs one of two zero-argument actions chosen by mode, using four generic slots and three state
 * slots. Mode 0 tries to submit typed magnet text: it stops when a file or fetched link is already
 * present, validates the text, clears the error, calls addMagnet, then records the link or sets an
 * error. Any other mode reads three Mode values from the state slots, turns the first into a
 * float, and passes it with two values derived from start and end to the callback.
 */
package unnamed;

// More of TorrentLoader (src/main/java/unnamed/TorrentLoader.java): the kinds that nothing in the
// build creates. Kind 0 is another version's magnet check of the add dialog's Files tab (HostModel's
// addMagnet, which the first commit lacks; MagnetLinkTask kind 0 is the built one), kind 2 a share
// limits confirm (LimitMode, WidgetComposeKt.valueFor), which comes with the torrent actions. Kind 1
// (a picked .torrent file) is built.
public final class TorrentLoader implements CoroutineFunction0 {
    /**
     * Sets mode 2 and stores the callback, value, start and end in the generic slots. The three
     * state slots are read as Mode holders by the default branch, despite their field names.
     */
    public TorrentLoader(CoroutineFunction3 callback, Float value, Long start, Long end, MutableStateSlot state, MutableStateSlot state2, MutableStateSlot state3) {
        this.mode = (byte) 2;
        this.first = callback;
        this.second = value;
        this.third = start;
        this.fourth = end;
        this.fileUriState = state;
        this.fetchedLinkState = state2;
        this.textState = state3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        MutableStateSlot textState = this.textState;
        MutableStateSlot fetchedLinkState = this.fetchedLinkState;
        MutableStateSlot fileUriState = this.fileUriState;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                // Mode 0 reads the generic slots as counter, validator, host model and error
                // state, and the casts throw if they hold anything else.
                Counter counter = (Counter) obj4;
                MagnetValidator validator = (MagnetValidator) obj3;
                HostModel hostModel = (HostModel) obj2;
                MutableStateSlot errorState = (MutableStateSlot) obj;
                // The counter is set to 1 even when the steps below return early.
                counter.setIntValue(1);
                String str = (String) fileUriState.getValue();
                // A picked file or a fetched link stops processing. Only link text starting with
                // "magnet:" that passes validation goes on.
                if (str != null) {
                    return unit;
                }
                String str2 = (String) fetchedLinkState.getValue();
                if (str2 != null) {
                    return unit;
                }
                String str3 = (String) textState.getValue();
                if (!TextChecks.startsWith(str3, "magnet:", false)) {
                    return unit;
                }
                validator.getClass();
                if (!MagnetValidator.isValid(str3)) {
                    return unit;
                }
                // The error is cleared before the add. On failure the error is set and the link
                // state is left unchanged.
                errorState.setValue(null);
                if (!hostModel.addMagnet(str3)) {
                    errorState.setValue(R.string.files_unavailable);
                    return unit;
                }
                fetchedLinkState.setValue(str3);
                return unit;
            default:
                CoroutineFunction3 callback = (CoroutineFunction3) obj4;
                // A null Float passes these casts. It is rejected only when the ordinal 2 branch
                // needs the number.
                Number number = (Float) obj3;
                Long l = (Long) obj2;
                Long l2 = (Long) obj;
                // Ordinal 0 sends -2f and ordinal 1 sends -1f. Ordinal 2 sends the given value,
                // which must be non-null.
                int ordinal = ((Mode) fileUriState.getValue()).ordinal();
                float floatValue;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 reports a missing branch and returns null
                            // instead of the unit value.
                            ErrorReporter.noWhenBranch();
                            return null;
                        }
                        if (number == null) {
                            ErrorReporter.illegalState("Required value was null.");
                            return null;
                        }
                        floatValue = number.floatValue();
                    } else {
                        floatValue = -1.0f;
                    }
                } else {
                    floatValue = -2.0f;
                }
                // start is paired with the second Mode slot and end with the third, each through
                // WidgetComposeKt.valueFor.
                callback.invoke(floatValue, WidgetComposeKt.valueFor((Mode) fetchedLinkState.getValue(), l), WidgetComposeKt.valueFor((Mode) textState.getValue(), l2));
                return unit;

        }
    }
}
