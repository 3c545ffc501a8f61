package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import dev.acamol.qbit.R;

import java.util.ArrayList;

/**
 * Three actions chosen by `mode`. Modes 0 and 1 come from the eight-argument constructor, and the
 * seven-argument constructor always sets mode 2. What each field holds depends on the mode.
 */
public final class TorrentLoader implements CoroutineFunction0 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableStateSlot magnetState;
    public final MutableStateSlot linkState;
    public final MutableStateSlot nameState;

    public TorrentLoader(CoroutineFunction3 callback, Float value, Long start, Long end, MutableStateSlot state, MutableStateSlot state2, MutableStateSlot state3) {
        this.mode = (byte) 2;
        this.first = callback;
        this.second = value;
        this.third = start;
        this.fourth = end;
        this.magnetState = state;
        this.linkState = state2;
        this.nameState = state3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        MutableStateSlot nameState = this.nameState;
        MutableStateSlot linkState = this.linkState;
        MutableStateSlot magnetState = this.magnetState;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                Counter counter = (Counter) obj4;
                MagnetValidator validator = (MagnetValidator) obj3;
                HostModel hostModel = (HostModel) obj2;
                MutableStateSlot errorState = (MutableStateSlot) obj;
                // The counter is set to 1 even when the steps below return early.
                counter.setIntValue(1);
                String str = (String) magnetState.getValue();
                // Any existing magnet or link value stops processing. Only name text starting with
                // "magnet:" that passes validation goes on.
                if (str != null) {
                    return unit;
                }
                String str2 = (String) linkState.getValue();
                if (str2 != null) {
                    return unit;
                }
                String str3 = (String) nameState.getValue();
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
                linkState.setValue(str3);
                return unit;
            case 1:
                Uri uri = (Uri) obj4;
                Context ctx = (Context) obj3;
                HostModel model = (HostModel) obj2;
                MutableStateSlot errors = (MutableStateSlot) obj;
                // Earlier magnet, link, name and error values are replaced before reading, so none
                // linger after a failure.
                magnetState.setValue(uri.toString());
                linkState.setValue(Status.DEFAULT);
                nameState.setValue(null);
                errors.setValue(null);
                byte[] readUriBytes = TorrentHelpersKt.readUriBytes(ctx, uri);
                // Nothing is parsed while the model is busy or a torrent is already pending. Every
                // failure path ends in the files_unavailable error.
                if (readUriBytes != null && !((Boolean) model.busyState.getValue()).booleanValue()) {
                    ParsedUrl parsed = UrlParser.parse(readUriBytes);
                    if (parsed != null && model.pendingTorrent == null) {
                        Iterable files = parsed.files;
                        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(files, 10));
                        int i = 0;
                        for (Object item : files) {
                            int i2 = i + 1;
                            // Guards against the index wrapping negative after Integer.MAX_VALUE
                            // entries.
                            if (i < 0) {
                                RuntimeChecks.throwIndexOverflow();
                                throw null;
                            }
                            Entry entry = (Entry) item;
                            // Each entry's list position becomes its item index.
                            arrayList.add(new Item(i, entry.path, entry.size, 0.0f, 1, Boolean.FALSE, Status2.DEFAULT, 0.0f));
                            i = i2;
                        }
                        // Set before the files state is published, so a later load is turned away
                        // by the pending check.
                        model.pendingTorrent = new Holder4(readUriBytes, parsed);

                        StateStream stream = model.filesState;
                        FileSelectionUiState uiState = new FileSelectionUiState(parsed.name, null, null, ListUtils.of(0, arrayList));
                        stream.getClass();
                        stream.updateState(null, uiState);
                        return unit;
                    }
                }

                errors.setValue(R.string.files_unavailable);
                return unit;
            default:
                CoroutineFunction3 callback = (CoroutineFunction3) obj4;
                Number number = (Float) obj3;
                Long l = (Long) obj2;
                Long l2 = (Long) obj;
                // Ordinal 0 sends -2f and ordinal 1 sends -1f. Ordinal 2 sends the given value,
                // which must be non-null.
                int ordinal = ((Mode) magnetState.getValue()).ordinal();
                float floatValue;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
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
                callback.invoke(floatValue, WidgetComposeKt.valueFor((Mode) linkState.getValue(), l), WidgetComposeKt.valueFor((Mode) nameState.getValue(), l2));
                return unit;

        }
    }

    /**
     * This constructor stores the error slot in `fourth`.
     */
    public TorrentLoader(Parcelable parcelable, Object source, HostModel hostModel, MutableStateSlot stateSlot, MutableStateSlot stateSlot2, MutableStateSlot stateSlot3, MutableStateSlot errorSlot, byte kind) {
        this.mode = kind;
        first = parcelable;
        second = source;
        third = hostModel;
        magnetState = stateSlot;
        linkState = stateSlot2;
        nameState = stateSlot3;
        fourth = errorSlot;
    }
}
